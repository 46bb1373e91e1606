/*
 * Receives the result of a launched activity and routes a chosen stream into one of four players
 * of a multi-screen activity, picked by the variant given at construction. On success it reads the
 * direct source and stream id extras, builds the URL with getStreamUrl, stores both on the
 * activity and starts playback in the matching player.
 */
package app.listeners;

import ixtavik.solrovex.activity.MultipleScreenActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import java.net.CookieManager;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the player slot: 0, 1 and 2 feed players one to three, any other value feeds player
     * four.
     */
    public final int variant;
    public final MultipleScreenActivity activity;

    public ActivityResultHandler(MultipleScreenActivity multipleScreenActivity, int i) {
        this.variant = i;
        this.activity = multipleScreenActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MultipleScreenActivity multipleScreenActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        CookieManager cookieManager = MultipleScreenActivity.cookieManager;
        switch (this.variant) {
            case 0:
                // -1 is Activity.RESULT_OK; a cancelled or failed pick leaves the stored URL and
                // current playback untouched.
                if (activityResult.resultCode == -1) {
                    // A successful result without an intent also does nothing, since both extras
                    // are read from it.
                    if (activityResult.data != null) {
                        // The source is stored before the URL is built because getStreamUrl
                        // receives it as its second argument; extraFive to extraEight pair with
                        // extraOne to extraFour.
                        multipleScreenActivity.extraFive = activityResult.data.getStringExtra("direct_source");
                        multipleScreenActivity.extraOne = multipleScreenActivity.getStreamUrl(activityResult.data.getStringExtra("stream_id"), multipleScreenActivity.extraFive);
                        multipleScreenActivity.playInPlayerOne(multipleScreenActivity.extraOne);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (activityResult.resultCode == -1) {
                    if (activityResult.data != null) {
                        multipleScreenActivity.extraSix = activityResult.data.getStringExtra("direct_source");
                        multipleScreenActivity.extraTwo = multipleScreenActivity.getStreamUrl(activityResult.data.getStringExtra("stream_id"), multipleScreenActivity.extraSix);
                        multipleScreenActivity.playInPlayerTwo(multipleScreenActivity.extraTwo);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (activityResult.resultCode == -1) {
                    if (activityResult.data != null) {
                        multipleScreenActivity.extraSeven = activityResult.data.getStringExtra("direct_source");
                        multipleScreenActivity.extraThree = multipleScreenActivity.getStreamUrl(activityResult.data.getStringExtra("stream_id"), multipleScreenActivity.extraSeven);
                        multipleScreenActivity.playInPlayerThree(multipleScreenActivity.extraThree);
                        return;
                    }
                    return;
                }
                return;
            // Any variant outside 0 to 2, such as 3 or 7, lands here and drives player four.
            default:
                if (activityResult.resultCode == -1) {
                    if (activityResult.data != null) {
                        multipleScreenActivity.extraEight = activityResult.data.getStringExtra("direct_source");
                        multipleScreenActivity.extraFour = multipleScreenActivity.getStreamUrl(activityResult.data.getStringExtra("stream_id"), multipleScreenActivity.extraEight);
                        multipleScreenActivity.playInPlayerFour(multipleScreenActivity.extraFour);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
