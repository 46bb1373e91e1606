// Stand-in for Media3's Loader.LoadErrorAction (renamed loadpolicy.LoadErrorAction; also called retry.RetryAction).
package loadpolicy;

public final class LoadErrorAction {
    /**
     * Drops both values; Media3's LoadErrorAction keeps them.
     */
    public LoadErrorAction(int type, long retryDelayMillis) {
    }
}
