package app.listeners;

import ixtavik.solrovex.activity.MultipleScreenActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import java.net.CookieManager;

/**
 * Receives a picker result for one of four player slots; the slot is fixed by the variant given at
 * construction, and any variant other than 0, 1 or 2 means slot four.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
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
        // This local is never read; removing it changes nothing in the handler.
        CookieManager cookieManager = MultipleScreenActivity.cookieManager;
        switch (this.variant) {
            case 0:
                // -1 is Activity.RESULT_OK, so a cancelled pick or a missing result Intent leaves
                // the slot's source, URL and playback untouched.
                if (activityResult.resultCode == -1) {
                    if (activityResult.data != null) {
                        multipleScreenActivity.directSourceOne = activityResult.data.getStringExtra("direct_source");
                        // The direct source is stored before resolving, because resolveStreamUrl
                        // receives it and the stored URL is then played; keep this order so the
                        // slot's fields stay consistent with what plays.
                        multipleScreenActivity.streamUrlOne = multipleScreenActivity.resolveStreamUrl(activityResult.data.getStringExtra("stream_id"), multipleScreenActivity.directSourceOne);
                        multipleScreenActivity.playInPlayerOne(multipleScreenActivity.streamUrlOne);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (activityResult.resultCode == -1) {
                    if (activityResult.data != null) {
                        multipleScreenActivity.directSourceTwo = activityResult.data.getStringExtra("direct_source");
                        multipleScreenActivity.streamUrlTwo = multipleScreenActivity.resolveStreamUrl(activityResult.data.getStringExtra("stream_id"), multipleScreenActivity.directSourceTwo);
                        multipleScreenActivity.playInPlayerTwo(multipleScreenActivity.streamUrlTwo);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (activityResult.resultCode == -1) {
                    if (activityResult.data != null) {
                        multipleScreenActivity.directSourceThree = activityResult.data.getStringExtra("direct_source");
                        multipleScreenActivity.streamUrlThree = multipleScreenActivity.resolveStreamUrl(activityResult.data.getStringExtra("stream_id"), multipleScreenActivity.directSourceThree);
                        multipleScreenActivity.playInPlayerThree(multipleScreenActivity.streamUrlThree);
                        return;
                    }
                    return;
                }
                return;
            // Reached for variant 3 and for any unexpected variant, so an out-of-range slot number
            // updates player four.
            default:
                if (activityResult.resultCode == -1) {
                    if (activityResult.data != null) {
                        multipleScreenActivity.directSourceFour = activityResult.data.getStringExtra("direct_source");
                        multipleScreenActivity.streamUrlFour = multipleScreenActivity.resolveStreamUrl(activityResult.data.getStringExtra("stream_id"), multipleScreenActivity.directSourceFour);
                        multipleScreenActivity.playInPlayerFour(multipleScreenActivity.streamUrlFour);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
