package ixtavik.solrovex.utils.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

/**
 * The app's player view: a PlayerView with a status line over the video that shows the app's own
 * error or status message, optionally highlighted.
 */
public class CustomPlayerView extends PlayerView {

    /** Resize mode a new view starts with. */
    public static int defaultMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;

    public TextView statusText;

    public CustomPlayerView(Context context) {
        this(context, null);
    }

    public CustomPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read at construction only; changing defaultMode later affects only views created
        // afterwards.
        setResizeMode(defaultMode);
        statusText = new TextView(context);
        statusText.setTextColor(Color.WHITE);
        statusText.setGravity(Gravity.CENTER);
        statusText.setVisibility(View.GONE);
        // Added last, so it is drawn over the video and the other children.
        addView(statusText, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows the message in the status line; null or empty hides it. */
    public void setCustomErrorMessage(String message) {
        if (statusText == null) {
            return;
        }
        statusText.setText(message);
        statusText.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** A highlighted status line gets a dark backdrop so it stands out from the video. */
    public void setHighlight(boolean highlight) {
        if (statusText == null) {
            return;
        }
        statusText.setActivated(highlight);
        // 0x99000000 is black at alpha 0x99, that is 153 of 255 or about 60% opaque.
        statusText.setBackgroundColor(highlight ? 0x99000000 : Color.TRANSPARENT);
    }
}
