// Stand-in for a Firebase In-App Messaging component type (renamed core.EventsDispatcher): only cast from its
// provider; in-app messaging can't be had here, so it holds nothing.
package core;

public final class EventsDispatcher {
}
