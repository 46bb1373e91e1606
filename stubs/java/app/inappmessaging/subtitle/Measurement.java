// Stand-in for a Firebase In-App Messaging Dagger module or component type (renamed app.inappmessaging.subtitle.Measurement): no
// members are used; in-app messaging can't be had here.
package app.inappmessaging.subtitle;

public class Measurement {
}
