// Stand-in for a Firebase In-App Messaging Dagger module (here app.inappmessaging.di.Options; also
// imported as modules.Options): no members are used.
package app.inappmessaging.di;

public class Options {

    public Options() {
    }
}
