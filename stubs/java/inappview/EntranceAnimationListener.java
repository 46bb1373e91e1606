// Stand-in for Firebase In-App Messaging's entrance animator listener (renamed
// inappview.EntranceAnimationListener): when the start-position move ends, the view fades in and
// slides to its place.
package inappview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;

public final class EntranceAnimationListener extends AnimatorListenerAdapter {

    public final View view;
    public final Application application;

    public EntranceAnimationListener(int variant, View view, Application application) {
        this.view = view;
        this.application = application;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setAlpha(1.0f);
        view.animate().translationX(0).translationY(0)
                .setDuration(application.getResources().getInteger(android.R.integer.config_longAnimTime))
                .setListener(null);
    }
}
