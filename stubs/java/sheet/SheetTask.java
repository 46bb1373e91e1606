// Stand-in for Material's SideSheetBehavior settle runnable (R8-merged as SheetTask): holds its handler and kind.
package sheet;

import app.solrovex.handler.ChannelCallbackHandler;

public final class SheetTask implements Runnable {

    public final ChannelCallbackHandler handler;
    public final int kind;

    public SheetTask(ChannelCallbackHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
