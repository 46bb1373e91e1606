package androidx.fragment.app;

import android.widget.Toast;

import ixtavik.solrovex.activity.SettingClearDataActivity;

/**
 * Runnable with three captured values; kind 10 clears one of the current user's tables on the
 * clear-data screen (first the screen, second the table, third the label shown when done),
 * kind 16 runs the player view's surface callback.
 */
public final class m_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public m_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10: {
                SettingClearDataActivity activity = (SettingClearDataActivity) first;
                // Only the current user's rows of the table named by second are deleted; other
                // users' rows stay.
                activity.appHelper.database.delete((String) second, "user_id=?", new String[]{activity.preferences.getUserId()});
                // The dialog closes and the label shows only after the delete has returned.
                activity.progressDialog.dismiss();
                Toast.makeText(activity, (String) third, Toast.LENGTH_SHORT).show();
                break;
            }
            // Every kind other than 10 expects third to be a Runnable; first and second are not
            // read.
            default:
                ((Runnable) third).run();
                break;
        }
    }
}
