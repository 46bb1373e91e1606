/*
 * Receives activity results for the add-playlist screen. Kind 0 gets a Boolean permission result
 * and shows a short toast. Other kinds get the file picker's ActivityResult and store the chosen
 * playlist on the activity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.AddPlaylistActivity;

public final class PlaylistPickerCallback implements ActivityResultCallback {
    public final int kind;
    public final AddPlaylistActivity activity;

    public PlaylistPickerCallback(AddPlaylistActivity addPlaylistActivity, int kind) {
        this.kind = kind;
        this.activity = addPlaylistActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0:
                Boolean isGranted = (Boolean) obj;
                // Handle Permission granted/rejected
                boolean granted = Boolean.TRUE.equals(isGranted);
                // Only Boolean.TRUE counts as granted, so a null result is reported the same way
                // as a refusal.
                Toast.makeText(activity, granted ? "Permission granted" : activity.getResources().getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                // Only a non-null result with result code -1 and a data URI is handled; any other
                // result leaves the current selection as it is.
                if (activityResult != null && activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        Uri fileUri = data.getData();
                        if (fileUri != null) {
                            try {
                                // The string that g returns for the URI decides acceptance. If it
                                // contains .m3u, the URI string is stored as selectedFilePath and
                                // the returned string becomes the label. If it does not, or if the
                                // call throws, the selection is cleared. Because the test is
                                // contains, a name such as list.m3u8 is also accepted.
                                String filePath = com.bumptech.glide.d_2.g(activity, fileUri);

                                if (filePath != null && filePath.contains(".m3u")) {
                                    activity.selectedFilePath = fileUri.toString();
                                    activity.browseText.setText(filePath);
                                    activity.browseButton.setBackgroundResource(R.drawable.focused_btn_success);
                                    Toasty.makeText(activity, activity.getString(R.string.added_success), 1);
                                } else {
                                    activity.clearSelectedFile();
                                }

                            } catch (Exception e) {
                                activity.clearSelectedFile();
                            }
                        }
                    }
                }
        }
    }
}
