// Stand-in for the module of a Google Play-style Dagger component (renamed na.d_2; built by
// app.listeners.CallbackDispatcher.k()); the service behind it can't be had here and nothing makes one.
package na;

public class d_2 {
}
