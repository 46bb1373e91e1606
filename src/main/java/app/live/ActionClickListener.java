/*
 * Click handler bound to a MovieFragment: kind 0 starts an EpgTask for the host, and any other
 * kind hides the host's download button before asking it to load its data again.
 */
package app.live;

import android.view.View;

import app.listeners.EpgTask;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final MovieFragment host;

    public ActionClickListener(MovieFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                new EpgTask(host).execute();
                break;
            default:
                host.downloadButton.setVisibility(View.GONE);
                host.loadData();
                break;
        }
    }
}
