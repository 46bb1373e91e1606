/*
 * Click handler bound to a DialogActivity that dismisses the current dialog and then either
 * finishes the activity or, for caseId 2, opens the link held in AppData.linkUrl. Each case
 * dismisses first, so the dialog is gone before the activity closes or another activity starts.
 */
package app.listeners3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.data.AppData;
import ixtavik.solrovex.activity.DialogActivity;

public final class DialogActivityClickListener implements View.OnClickListener {
    public final DialogActivity activity;
    public final int caseId;

    public DialogActivityClickListener(DialogActivity activity, int caseId) { this.activity = activity; this.caseId = caseId; }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                AppDialogs.dismissDialog();
                activity.finish();
                break;
            }
            case 1: {
                AppDialogs.dismissDialog();
                activity.finish();
                break;
            }
            case 2: {
                AppDialogs.dismissDialog();
                // An empty link skips the launch, and this case never calls finish, so the
                // activity stays open either way.
                if (!AppData.linkUrl.isEmpty()) {
                    // ACTION_VIEW with the parsed URI lets the system choose an app that handles
                    // the link, such as a browser for a web address.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppData.linkUrl));
                    activity.startActivity(browserIntent);
                }
                break;
            }
            case 3: {
                AppDialogs.dismissDialog();
                activity.finish();
                break;
            }
            case 4: {
                AppDialogs.dismissDialog();
                activity.finish();
                break;
            }
            case 5: {
                AppDialogs.dismissDialog();
                activity.finish();
                break;
            }
            default:
            {
                AppDialogs.dismissDialog();
                activity.finish();
                break;
            }
        }
    }
}
