// Stand-in for a Firebase In-App Messaging Dagger module or component type (renamed analytics.Event): no
// members are used; in-app messaging can't be had here.
package analytics;

public class Event {
}
