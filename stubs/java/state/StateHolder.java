// Stand-in for a Firebase In-App Messaging Dagger module or component type (renamed state.StateHolder): no
// members are used; in-app messaging can't be had here.
package state;

public class StateHolder {

    public StateHolder() {
    }
}
