// Stand-in for an unidentified library interface implemented by the R8-merged CallbackDispatcher;
// no member of it is called.
package app.events;

public interface EventCallback {
}
