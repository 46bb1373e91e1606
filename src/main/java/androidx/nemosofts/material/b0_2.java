/*
 * Dismisses the shared dialog first. Kind 2 then opens AppData.adsLink in a viewer when it is set,
 * and any other kind closes this activity and those below it with the same affinity.
 */
package androidx.nemosofts.material;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.data.AppData;
import app.listeners3.AppDialogs;

/** Dialog buttons: 2 opens the pop-up ad's link, 3 and 4 confirm the exit dialog. */
public class b0_2 implements View.OnClickListener {

    public final int kind;
    public final Activity activity;

    public b0_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppDialogs.dismissDialog();
        if (kind == 2) {
            if (!AppData.adsLink.isEmpty()) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppData.adsLink)));
            }
        } else {
            activity.finishAffinity();
        }
    }
}
