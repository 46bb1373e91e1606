/*
 * Handles two kinds of callback for LocalStorageActivity. Picking a folder row filters the shown
 * videos to that folder and marks the row. The result of a permission request either starts a
 * PermissionTask and confirms the grant, or shows an error.
 */
package app.listeners;

import android.widget.Toast;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.LocalStorageActivity;
import app.adapter.PositionCallback;

public final class LocalStorageListener implements androidx.activity.result.ActivityResultCallback, PositionCallback {

    public final LocalStorageActivity activity;

    public LocalStorageListener(LocalStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position) {
        // The folder name is stored on the activity before filterByFolder is called. The row
        // highlight is updated only after the video list has been replaced.
        activity.selectedFolder = activity.folders.get(position).name;
        activity.setVideos(activity.filterByFolder());

        activity.folderAdapter.setSelectedPosition(position);
    }

    @Override
    public void onActivityResult(Object obj) {
        // A null result counts as denied, because Boolean.TRUE.equals returns false for null
        // instead of unboxing it.
        boolean granted = Boolean.TRUE.equals((Boolean) obj);
        LocalStorageActivity modelActivity = this.activity;
        if (granted) {
            new PermissionTask(modelActivity,6).execute();
            Toast.makeText(modelActivity, "Permission granted", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(modelActivity, modelActivity.getResources().getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
        }
    }
}
