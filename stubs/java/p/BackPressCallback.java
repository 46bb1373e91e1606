// Stand-in for AppCompat's AppCompatTextView (renamed p.BackPressCallback): a TextView.
package p;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A plain TextView, without AppCompat's tint support.
 */
public class BackPressCallback extends TextView {

    public BackPressCallback(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackPressCallback(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
