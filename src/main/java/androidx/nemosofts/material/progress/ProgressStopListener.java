package androidx.nemosofts.material.progress;

/** Told when a CircularProgressDrawable has finished its progressive stop. */
public interface ProgressStopListener {

    /**
     * Called after the drawable has stopped, or at once if it was not running.
     */
    void onStop();
}
