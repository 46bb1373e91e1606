package app.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.prefs.ApiClient;
import app.util.AppDataCloser;

/**
 * Picasso target for a details screen's background (kind 0): the poster is shown blurred by
 * scaling it down by the blur-radius setting (the view scales it back up); when it cannot be
 * loaded the theme background stays.
 */
public final class ImageLoadCallback implements nf.k0_2 {
    public final Activity activity;
    public final ImageView imageView;
    public final int kind;

    public ImageLoadCallback(Activity activity, ImageView imageView, int kind) {
        this.activity = activity;
        this.imageView = imageView;
        this.kind = kind;
    }

    @Override
    public void a() {
        // The failure case: the theme background replaces the poster.
        imageView.setImageResource(AppDataCloser.getThemeBackground(activity));
    }

    @Override
    public void b(Bitmap bitmap) {
        // The factor is the radius divided by 10, at least 2. Radius 80 gives 8, so a 1000×600
        // poster becomes 125×75.
        int factor = Math.max(2, new ApiClient(activity).getBlurRadius() / 10);
        // At least 1 px per side, since createScaledBitmap rejects a width or height of 0.
        int width = Math.max(1, bitmap.getWidth() / factor);
        int height = Math.max(1, bitmap.getHeight() / factor);
        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, width, height, true));
    }
}
