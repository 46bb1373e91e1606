/*
 * Keeps the objects a report dialog needs, typed as Object and cast where they are used: the host
 * activity, the shown dialog, one ApiClient stored as both client and settings, an AdHelper and a
 * progress dialog. show builds the dialog in code and hands this holder, the text field and the
 * title to FilterReportClickListener; dismiss closes the dialog and then the progress dialog. The
 * no-argument constructor leaves every field null, so show and dismiss need the Activity
 * constructor or the fields set first.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ProgressDialog;

import app.adapter.FilterReportClickListener;
import app.prefs.ApiClient;
import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.AdHelper;

/**
 * Holds a screen's dialog: the report/feedback dialog (show) that posts the text as a report, and
 * the parental-control password dialog (fields set by its builder, errors shown with showError).
 */
public class DialogHolder {

    /**
     * Cast to Activity by show; also the context of the helpers built below.
     */
    public Object activity;
    /**
     * Null until show runs.
     */
    public Object dialog;
    public Object settings;
    public Object client;
    public Object requestHelper;
    public Object progressDialog;

    /**
     * Leaves every field null; showError needs none of them.
     */
    public DialogHolder() {
    }

    public DialogHolder(Activity activity) {
        this.activity = activity;
        this.client = new ApiClient(activity);
        // settings and client refer to the same ApiClient object.
        this.settings = client;
        this.requestHelper = new AdHelper(activity);
        this.progressDialog = new ProgressDialog(activity);
    }

    /**
     * Shows a dialog asking to describe the problem; send posts it as a report with title as its
     * subject (FilterReportClickListener), cancel closes it.
     */
    public void show(String title) {
        Activity host = (Activity) activity;
        Dialog d = new Dialog(host);
        dialog = d;
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 16 dp in pixels: at density 2.0 this is 32 px of padding on each side.
        int pad = (int) (16 * host.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(host);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView titleView = new TextView(host);
        titleView.setText(title);
        titleView.setTextSize(18);
        root.addView(titleView);

        EditText input = new EditText(host);
        input.setHint(host.getString(R.string.please_describe_the_problem));
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Shows three lines even when empty, and text starts at the top left.
        input.setMinLines(3);
        input.setGravity(Gravity.TOP | Gravity.START);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(host);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(host);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button send = new Button(host);
        send.setText(android.R.string.ok);
        // The listener receives this holder along with the field and the title, so the send step
        // has access to the same objects, including dismiss.
        send.setOnClickListener(new FilterReportClickListener(this, input, title, 2));
        buttons.addView(cancel);
        buttons.addView(send);
        root.addView(buttons);

        d.setContentView(root);
        d.show();
        // The window is sized after show(), to full width with height fitting the content; sizing
        // is skipped when there is no window.
        Window window = d.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Sets the message as the field's error and moves focus there, so the failing field is the one
     * shown.
     */
    public void showError(EditText editText, int messageRes) {
        editText.setError(editText.getContext().getString(messageRes));
        editText.requestFocus();
    }

    /** Closes the report dialog and the progress that the report's request shows. */
    public void dismiss() {
        Dialog d = (Dialog) dialog;
        // Skips a dialog that was never created or is already closed.
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        ((ProgressDialog) progressDialog).dismiss();
    }
}
