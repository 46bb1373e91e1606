package app.live;

/**
 * Posted task for LiveChannelFragment. Kind 0 loads the next channel page, and other kinds reset
 * paging to page 1 with all flags FALSE before calling playChannel, which posts kind 0 or asks for
 * the adult password.
 */
public final class ResetRunnable implements Runnable {
    
    public final int kind;
    public final LiveChannelFragment fragment;

    public ResetRunnable(LiveChannelFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                fragment.loadChannels();
                break;
            default:
                // Clearing reachedEnd lets LoadCallback.onResult accept pages again after the
                // category switch.
                fragment.reachedEnd = Boolean.FALSE;
                fragment.firstPage = Boolean.FALSE;
                fragment.loading = Boolean.FALSE;
                fragment.page = 1;
                fragment.playChannel();
        }
    }
}
