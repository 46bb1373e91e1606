// Stand-in for AndroidX DefaultItemAnimator: holds the durations; items change without animation.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
