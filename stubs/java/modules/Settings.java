// Stand-in for a Firebase In-App Messaging Dagger module or component type (renamed modules.Settings): no
// members are used; in-app messaging can't be had here.
package modules;

public class Settings {
}
