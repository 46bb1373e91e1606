/*
 * Click handler for SeriesFragment buttons. Kind 0 starts an EpgTask for the fragment, and any
 * other kind hides the download button and calls loadData.
 */
package app.live;

import android.view.View;

import app.listeners.EpgTask;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final SeriesFragment host;

    public ButtonClickListener(SeriesFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                new EpgTask(this.host).execute();
                return;
            default:
                SeriesFragment fragment = host;
                // Hiding the button before loading means it cannot be pressed again while the load
                // runs.
                fragment.downloadButton.setVisibility(View.GONE);
                fragment.loadData();
        }
    }
}
