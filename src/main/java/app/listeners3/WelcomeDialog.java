/*
 * Full-screen dialog that greets the user by name on the login layout and cannot be dismissed by
 * back or by touching outside. onCreate removes the title bar, inflates the layout, and writes
 * "Welcome " followed by the name when the label is present. It then stretches the window to match
 * its parent in both directions.
 */
package app.listeners3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import ixtavik.solrovex.R;

import com.bumptech.glide.c_2;

public final class WelcomeDialog extends Dialog {
    public final String userName;

    public WelcomeDialog(Context context, String userName) {
        super(context, R.style.FullScreenDialogTheme);
        this.userName = userName;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before
        // setContentView, or the framework throws.
        requestWindowFeature(1);
        setContentView(R.layout.dialog_login);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView textView = findViewById(R.id.dialog_welcome);
        // The label is looked up in the inflated layout, and a missing id only skips the greeting.
        if(textView != null)
            textView.setText("Welcome " + this.userName);

        // Set full screen layout parameters
        Window window = getWindow();
        if (window != null) {
            c_2.q(window);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
