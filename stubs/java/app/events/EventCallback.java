// Stand-in for an unidentified library interface implemented by the R8-merged CallbackDispatcher;
// its one member is the onPause() that CallbackDispatcher overrides (empty); nothing calls it.
package app.events;

public interface EventCallback {
    void onPause();
}
