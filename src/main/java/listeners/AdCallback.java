package listeners;

/**
 * Told when a rewarded-ad step is over (shown, dismissed or skipped), so the caller can go on.
 */
public interface AdCallback {
    /**
     * Called whichever way the step ended, so the caller's next step belongs here.
     */
    void onComplete();
}
