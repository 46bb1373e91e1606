// Stand-in for Media3's Loader.LoadErrorAction (renamed loadpolicy.LoadErrorAction; also called retry.RetryAction).
package loadpolicy;

public final class LoadErrorAction {
    public final int type;
    public final long retryDelayMillis;

    public LoadErrorAction(int type, long retryDelayMillis) {
        this.type = type;
        this.retryDelayMillis = retryDelayMillis;
    }

    public boolean isRetry() {
        return type == 0 || type == 1;
    }
}
