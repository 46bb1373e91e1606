// Stand-in for a Firebase In-App Messaging Dagger module or component type (renamed scheduling.HitsScheduler): no
// members are used; in-app messaging can't be had here.
package scheduling;

public class HitsScheduler {
}
