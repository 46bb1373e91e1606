/*
 * Handles clicks on the add-playlist screen, with the int kind fixed at construction choosing the
 * action. Kinds 0 and 1 switch the activity between file-browse and URL modes. Kind 2 validates
 * the form and submits it. Kind 3 returns to the users list. Any other kind checks the storage or
 * media permission and opens an audio file picker. Every value read or written lives on the
 * AddPlaylistActivity the listener was built with.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.AddPlaylistActivity;
import ixtavik.solrovex.activity.UsersListActivity;

import app.content.loader.ApiPostTask;
import app.iptv.ui.AppUtils;
import app.solrovex.handler.ChannelCallbackHandler;

public final class AddPlaylistClickListener implements View.OnClickListener {

    /**
     * Picks the branch taken in onClick and never changes, so each different button action needs
     * its own instance.
     */
    public final int kind;
    public final AddPlaylistActivity activity;

    public AddPlaylistClickListener(AddPlaylistActivity addPlaylistActivity, int kind) {
        this.kind = kind;
        this.activity = addPlaylistActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                String[] strArr = AddPlaylistActivity.MPEG_URL_MIME_TYPES;
                activity.setBrowseMode(true);
                return;
            case 1:
                String[] strArr2 = AddPlaylistActivity.MPEG_URL_MIME_TYPES;
                activity.setBrowseMode(false);
                return;
            case 2:
                // The old error is cleared first so a field that is now valid loses its message.
                // The checks run in order (name, then the chosen file or URL, then connectivity),
                // and the first failure ends the click. When browseMode is null, both
                // mode-specific checks are skipped.
                activity.nameInput.setError(null);
                if (TextUtils.isEmpty(activity.nameInput.getText().toString())) {
                    activity.nameInput.setError(AppUtils.highlightText(activity.getString(R.string.err_cannot_empty)));
                    activity.nameInput.requestFocus();
                    return;
                } else if (Boolean.TRUE.equals(activity.browseMode) && activity.selectedFilePath.isEmpty()) {
                    Toasty.makeText(activity, activity.getString(R.string.err_file_invalid), 0);
                    return;
                } else if (Boolean.FALSE.equals(activity.browseMode) && TextUtils.isEmpty(activity.urlInput.getText().toString())) {
                    activity.urlInput.setError(AppUtils.highlightText(activity.getString(R.string.err_cannot_empty)));
                    activity.urlInput.requestFocus();
                    return;
                } else if (Boolean.FALSE.equals(activity.browseMode) && !NetworkUtils.isConnected(activity)) {
                    Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), 0);
                    return;
                } else {
                    // Sends the stored file path in browse mode and the trimmed URL text
                    // otherwise; the outcome is handled by ChannelCallbackHandler with kind 19.
                    new ApiPostTask(
                            activity,
                            activity.browseMode,
                            (Boolean.TRUE.equals(activity.browseMode) ?
                                    activity.selectedFilePath :
                                    activity.urlInput.getText().toString().trim()),
                            new ChannelCallbackHandler(activity, 19)
                    ).execute();
                    return;
                }
            case 3:
                String[] strArr3 = AddPlaylistActivity.MPEG_URL_MIME_TYPES;
                // Opens UsersListActivity with an empty from extra and finishes this screen so it
                // leaves the back stack.
                Intent intent = new Intent(activity, UsersListActivity.class);
                intent.setFlags(67108864);
                intent.putExtra("from", "");
                activity.startActivity(intent);
                activity.finish();
                return;
            default:
                String permission;

                String[] strArr4 = AddPlaylistActivity.MPEG_URL_MIME_TYPES;
                // The permission needed depends on the OS level: READ_MEDIA_AUDIO from Android 13
                // (TIRAMISU), READ_EXTERNAL_STORAGE from Android 10 (Q), and
                // WRITE_EXTERNAL_STORAGE below that.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    permission = Manifest.permission.READ_MEDIA_AUDIO;
                } else{
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                    } else {
                        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                    }
                }

                boolean isPermission = true;

                // When the permission is missing, only the request is launched and the picker
                // stays closed on this click. Nothing here reopens it, so the user has to click
                // again after granting.
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    isPermission = false;
                    activity.fileLauncher.launch(permission);
                }

                if (isPermission) {
                    // Resets the button style and clears the label before a new pick, so the name
                    // of an earlier choice is no longer shown.
                    activity.browseButton.setBackgroundResource(R.drawable.focused_btn_primary);
                    activity.browseText.setText("");
                    Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    pickIntent.setType("audio/*");
                    pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, AddPlaylistActivity.MPEG_URL_MIME_TYPES);
                    activity.browseLauncher.launch(pickIntent);
                }
        }
    }
}
