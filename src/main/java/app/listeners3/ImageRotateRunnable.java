/*
 * When run, animates the stored ImageView back to a rotation of zero degrees over 300
 * milliseconds; every caseId, including any above 11, does the same.
 */
package app.listeners3;

import android.widget.ImageView;

public final class ImageRotateRunnable implements Runnable {
    public final ImageView imageView;
    public final int caseId;

    public ImageRotateRunnable(ImageView imageView, int caseId) {
        this.imageView = imageView;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            // rotation(0f) is an absolute target, so a view left at 90 or -45 degrees turns back
            // upright; ViewPropertyAnimator starts on its own without a start() call, and a new
            // run mid-animation continues from the current angle.
            case 0: imageView.animate().rotation(0f).setDuration(300); break;
            case 1: imageView.animate().rotation(0f).setDuration(300); break;
            case 2: imageView.animate().rotation(0f).setDuration(300); break;
            case 3: imageView.animate().rotation(0f).setDuration(300); break;
            case 4: imageView.animate().rotation(0f).setDuration(300); break;
            case 5: imageView.animate().rotation(0f).setDuration(300); break;
            case 6: imageView.animate().rotation(0f).setDuration(300); break;
            case 7: imageView.animate().rotation(0f).setDuration(300); break;
            case 8: imageView.animate().rotation(0f).setDuration(300); break;
            case 9: imageView.animate().rotation(0f).setDuration(300); break;
            case 10: imageView.animate().rotation(0f).setDuration(300); break;
            case 11: imageView.animate().rotation(0f).setDuration(300); break;
            default: imageView.animate().rotation(0f).setDuration(300); break;
        }
    }
}
