// Stand-in for Media3's SubtitleView: a view that takes the cues it is given (nothing is drawn).
package androidx.media3.ui;

import android.content.Context;
import android.view.View;

import java.util.List;

public class SubtitleView extends View {
    public SubtitleView(Context context) {
        super(context);
    }

    public void setCues(List cues) {
    }
}
