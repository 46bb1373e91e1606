/*
 * Image-load callback that implements nf.k0_2 and switches on the stored kind: kind 0 treats the
 * target as a MovieUiActivity, kind 1 as a MovieBannerHolder and any other kind as a
 * MovieHomeHolder. In b, the bitmap is wrapped in f1.o_2 and a TaskHandler with code 16, 19 or 20
 * is handed to its b method; in a, only kind 0 reacts.
 */
package app.listeners2;

import android.graphics.Bitmap;
import android.util.Log;

import app.adapter.MovieBannerHolder;
import app.adapter.MovieHomeHolder;
import app.listeners.TaskHandler;
import ixtavik.solrovex.activity.ui.MovieUiActivity;


/**
 * PaletteResultHandler — image callback that extracts colors from a loaded bitmap
 * for the stored target, chosen by the stored kind.
 */
public final class PaletteResultHandler implements nf.k0_2 {

    public final int kind;
    public final Object target;

    public PaletteResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void a() {
        switch (kind) {
            case 0: {
                MovieUiActivity activity = (MovieUiActivity) target;
                // Boolean.TRUE.equals treats a null firstLoad as false, and the flag is cleared
                // before onFirstLoad so it runs once until firstLoad is set true again.
                if (Boolean.TRUE.equals(activity.firstLoad)) {
                    activity.firstLoad = false;
                    MovieUiActivity.onFirstLoad(activity);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void b(Bitmap bitmap) {
        switch (kind) {
            case 0: {
                // Kind 0 passes this handler rather than the target to TaskHandler, does not check
                // the bitmap for null and drops any exception without logging.
                try {
                    f1.o_2 builder = new f1.o_2(bitmap);
                    builder.b(new TaskHandler(this, 16));
                } catch (Exception ex) {
                }
                break;
            }
            case 1: {
                // Kinds 1 and above skip a null bitmap and log a failure instead of throwing.
                if (bitmap != null) {
                    try {
                        f1.o_2 builder = new f1.o_2(bitmap);
                        MovieBannerHolder holder = (MovieBannerHolder) target;
                        builder.b(new TaskHandler(holder, 19));
                    } catch (Exception e2) {
                        Log.e("AdapterMovieBanner", "Error in color", e2);
                    }
                }
                break;
            }
            default: {
                if (bitmap != null) {
                    try {
                        f1.o_2 builder = new f1.o_2(bitmap);
                        MovieHomeHolder holder = (MovieHomeHolder) target;
                        builder.b(new TaskHandler(holder, 20));
                    } catch (Exception ex) {
                        Log.e("AdapterSeriesBanner", "Error in color", ex);
                    }
                }
                break;
            }
        }
    }
}
