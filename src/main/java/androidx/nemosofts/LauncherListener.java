package androidx.nemosofts;

/** Callbacks of LauncherTask: pairing started, verified, or refused with a message. */
public interface LauncherListener {

    void onStartPairing();

    void onConnected();

    /**
     * message is the text to show when pairing is refused.
     */
    void onError(String message);
}
