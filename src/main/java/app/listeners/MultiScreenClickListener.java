/*
 * Click listener for the multi-screen view that maps its kind onto one activity call. Kinds 1 to 4
 * set the volume for the screen with that same number, while kinds 0, 5, 6 and every other value
 * call launchFilter with 4, 1, 2 and 3.
 */
package app.listeners;

import android.view.View;

import ixtavik.solrovex.activity.MultipleScreenActivity;

import java.net.CookieManager;

public final class MultiScreenClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; values above 6 and negatives all fall to the default branch, which
     * calls launchFilter(3).
     */
    public final int kind;
    public final MultipleScreenActivity activity;

    public MultiScreenClickListener(MultipleScreenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final CookieManager LAYOUT_TYPE_GRID_2_2 = MultipleScreenActivity.cookieManager;
                activity.launchFilter(4);
                break;
            }
            case 1: {
                final CookieManager LAYOUT_TYPE_GRID_2_2 = MultipleScreenActivity.cookieManager;
                // The screen number here matches the kind, e.g. kind 3 calls
                // setVolumeForScreen(3).
                activity.setVolumeForScreen(1);
                break;
            }
            case 2: {
                final CookieManager LAYOUT_TYPE_GRID_2_2 = MultipleScreenActivity.cookieManager;
                activity.setVolumeForScreen(2);
                break;
            }
            case 3: {
                final CookieManager LAYOUT_TYPE_GRID_2_2 = MultipleScreenActivity.cookieManager;
                activity.setVolumeForScreen(3);
                break;
            }
            case 4: {
                final CookieManager LAYOUT_TYPE_GRID_2_2 = MultipleScreenActivity.cookieManager;
                activity.setVolumeForScreen(4);
                break;
            }
            case 5: {
                final CookieManager LAYOUT_TYPE_GRID_2_2 = MultipleScreenActivity.cookieManager;
                // Kind 5 maps to 1, kind 6 to 2 and the default to 3, while case 0 maps to 4, so
                // the filter argument is not the kind itself.
                activity.launchFilter(1);
                break;
            }
            case 6: {
                final CookieManager LAYOUT_TYPE_GRID_2_2 = MultipleScreenActivity.cookieManager;
                activity.launchFilter(2);
                break;
            }
            default: {
                final CookieManager LAYOUT_TYPE_GRID_2_2 = MultipleScreenActivity.cookieManager;
                activity.launchFilter(3);
                break;
            }
        }
    }
}
