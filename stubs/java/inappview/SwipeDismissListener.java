// Stand-in for Firebase In-App Messaging's SwipeDismissTouchListener (renamed
// inappview.SwipeDismissListener): the view follows a horizontal drag and slides back on release;
// the app's dismiss callback it is made with is not called.
package inappview;

import android.view.MotionEvent;
import android.view.View;

public class SwipeDismissListener implements View.OnTouchListener {

    public final View view;
    private float downX;

    public SwipeDismissListener(View view, Object callback) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(event.getRawX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().translationX(0).setDuration(150);
                return true;
            default:
                return false;
        }
    }
}
