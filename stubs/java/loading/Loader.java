// Stand-in for Media3's Loader (renamed loading.Loader; also called tasks.TaskLoader): its retry decisions.
package loading;

import loadpolicy.LoadErrorAction;

public final class Loader {
    public static final LoadErrorAction RETRY = new LoadErrorAction(0, Long.MIN_VALUE + 1);
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction(2, Long.MIN_VALUE + 1);

    private Loader() {
    }
}
