// Stand-in for a library result callback (Google Play services ResultCallback, as far as the callers show).
package callbacks;

public interface ResultCallback {
    void onResult(CallbackResult result);
}
