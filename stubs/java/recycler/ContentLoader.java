// Stand-in for AndroidX RecyclerView's FastScroller (renamed recycler.ContentLoader): its fade animator and state.
package recycler;

import android.animation.ValueAnimator;

public class ContentLoader {

    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    /** 0 hidden, 1 showing, 2 shown, 3 hiding. */
    public int animationState;
}
