/*
 * Click listener for the live player screen, where the kind set at construction chooses the
 * control it acts on. The controls are the pulse-animated action button, lock and unlock, play and
 * pause, favorites, the audio and quality dialogs, the multi-screen hand-off, resize mode, channel
 * switching, captions, fullscreen, settings and the channel list. Most branches delegate to a
 * method on the activity; the rest change the player, the database or the activity's views and
 * fields directly. Several branches read the current channel from the shared AppData.liveList at
 * AppData.livePosition, so that index must be valid when they run.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.common.DispatchRunnable;
import app.data.AppData;
import app.model.Channel;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ExoPlayerLiveActivity;
import ixtavik.solrovex.activity.MultipleScreenActivity;
import ixtavik.solrovex.activity.SettingFormatActivity;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import trackselection.TrackSelectionParameters;
import trackselection.TrackParamsBuilder;

import tracks.TrackParameters;

import java.net.CookieManager;

public final class PlayerControlClickListener implements View.OnClickListener {

    /**
     * Branch selector; values 0 to 19 have their own case, and anything else toggles the channel
     * list.
     */
    public final int kind;
    public final ExoPlayerLiveActivity activity;

    public PlayerControlClickListener(ExoPlayerLiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final CookieManager SDK_INT = ExoPlayerLiveActivity.cookieManager;
                // Built up front so the same action runs whether or not the pulse animation plays.
                final ActionRunnable action =
                        new ActionRunnable(activity, 0);
                final View target = activity.pulseView;
                // Without a pulse view there is nothing to animate, so the action runs at once and
                // the method returns.
                if (target == null) {
                    action.run();
                    return;
                }
                // Cancel any running pulse and reset visibility, alpha and scale, so each tap
                // starts the pulse from full opacity and normal size even if a previous one was
                // cut off.
                target.animate().cancel();
                target.setVisibility(View.VISIBLE);
                target.setAlpha(1f);
                target.setScaleX(1f);
                target.setScaleY(1f);
                // Grows the view to 110% over 140 ms; the action is handed on, wrapped in a
                // DispatchRunnable, as the animation's end action.
                target.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(140L)
                        .withEndAction(new DispatchRunnable(22, activity, action))
                        .start();
                break;
            }
            case 1: {
                final CookieManager SDK_INT = ExoPlayerLiveActivity.cookieManager;
                // Locking is delegated to the activity, while unlocking in case 2 is done inline.
                activity.setLocked(true);
                break;
            }
            case 2: {
                // Unlocking clears the lock, hides the lock overlay, shows all three control bars
                // again, and schedules their auto-hide.
                activity.isLocked = false;
                activity.lockLayout.setVisibility(View.GONE);
                activity.topLayout.setVisibility(View.VISIBLE);
                activity.bottomLayout.setVisibility(View.VISIBLE);
                activity.centerLayout.setVisibility(View.VISIBLE);

                // Restarts the auto-hide so the controls that were just shown are hidden again
                // later.
                activity.scheduleHideControls();
                break;
            }
            case 3: {
                // Player state toggle + icon swap.
                activity.player.setPlayWhenReady(!activity.player.getPlayWhenReady());
                // The icon is picked after the toggle from the new state: playing shows the pause
                // icon, and paused shows the play icon.
                activity.playPauseButton.setImageResource(activity.player.getPlayWhenReady() ? R.drawable.ic_pause : R.drawable.ic_play);
                break;
            }
            case 4: {
                final CookieManager SDK_INT = ExoPlayerLiveActivity.cookieManager;
                // With no channels loaded, the tap does nothing.
                if (!AppData.liveList.isEmpty()) {
                    // If the channel is already a favorite it is removed, otherwise it is added;
                    // for example, a saved stream id leads to the delete, the outline icon and the
                    // removal toast.
                    if (activity.dbHelper.isLiveSaved("fav_live", ((Channel) AppData.liveList.get(AppData.livePosition)).streamId)) {
                        final String streamId = ((Channel) AppData.liveList.get(AppData.livePosition)).streamId;
                        final DatabaseHelper helper = activity.dbHelper;
                        if (streamId != null) {
                            try {
                                if (helper.isLiveSaved("fav_live", streamId)) {
                                    // Deletes only the row for this stream id and the current user
                                    // id, so other users' favorites for the same channel stay.
                                    helper.database.delete("fav_live", "stream_id=? AND user_id=?",
                                            new String[]{streamId, String.valueOf(helper.session.getUserId())});
                                }
                            } catch (Exception e) {
                            }
                        }
                        activity.favoriteButton.setImageResource(R.drawable.ic_favorite_border);
                        Toast.makeText(activity, activity.getString(R.string.fav_remove_success), Toast.LENGTH_SHORT).show();
                    } else {
                        // Stores the current channel in the fav_live table through the same helper
                        // method used for recents.
                        activity.dbHelper.addRecentLive("fav_live", (Channel) AppData.liveList.get(AppData.livePosition), 0);
                        activity.favoriteButton.setImageResource(R.drawable.ic_favorite);
                        Toast.makeText(activity, activity.getString(R.string.fav_success), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 5: {
                final CookieManager SDK_INT = ExoPlayerLiveActivity.cookieManager;
                activity.openAudioDialog();
                break;
            }
            case 6: {
                final CookieManager SDK_INT = ExoPlayerLiveActivity.cookieManager;
                activity.openQualityDialog();
                break;
            }
            case 7: {
                final CookieManager SDK_INT = ExoPlayerLiveActivity.cookieManager;
                // Opens multi-screen with this channel's stream id and an is_player flag, then
                // finishes the player activity.
                Intent intent = (new Intent(activity, MultipleScreenActivity.class));
                intent.putExtra("is_player", true);
                intent.putExtra("stream_id", ((Channel) AppData.liveList.get(AppData.livePosition)).streamId);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            case 8: {
                // Cycle through the resize modes.
                if (activity.player != null && activity.playerView != null) {
                    // Cycles the stored mode 1 to 2 to 3 and back to 1, setting the view's mode to
                    // 3, 4 and 0 on those steps; any other stored value is reset to 1 without
                    // changing the view.
                    switch (activity.resizeMode) {
                        case 1: {
                            activity.playerView.setResizeMode(3);
                            activity.resizeMode = 2;
                            break;
                        }
                        case 2: {
                            activity.playerView.setResizeMode(4);
                            activity.resizeMode = 3;
                            break;
                        }
                        case 3: {
                            activity.playerView.setResizeMode(0);
                            activity.resizeMode = 1;
                            break;
                        }
                        default: {
                            activity.resizeMode = 1;
                            break;
                        }
                    }
                    // After the mode change the player and view are asked to update their layout;
                    // both must be non-null, which the guard above checks.
                    activity.player.updateVideoLayout();
                    activity.playerView.i();
                }
                break;
            }
            case 9: {
                final CookieManager SDK_INT = ExoPlayerLiveActivity.cookieManager;
                // true and false pick the two directions; case 17 calls this with false.
                activity.switchChannel(true);
                break;
            }
            case 10: {
                final CookieManager SDK_INT = ExoPlayerLiveActivity.cookieManager;
                activity.showChannelList();
                break;
            }
            case 11: {
                final CookieManager SDK_INT = ExoPlayerLiveActivity.cookieManager;
                final Boolean b = AppData.playerFlag;
                activity.finish();
                break;
            }
            case 12: {
                final CookieManager SDK_INT = ExoPlayerLiveActivity.cookieManager;
                activity.showEpg();
                break;
            }
            case 13: {
                // Captions toggle. Flip the disabled state of the text track
                // type (3) so closed captions render on or off.
                final TrackParameters params = activity.player.getTrackSelectionParameters();
                if (!params.disabledTrackTypes.contains(3)) {
                    // The builder is seeded with the current parameters before the text type is
                    // disabled, and the plain icon then marks captions as off.
                    final TrackParamsBuilder builder = new TrackParamsBuilder((TrackSelectionParameters) params);
                    builder.setTrackTypeDisabled(3, true);
                    activity.player.setTrackSelectionParameters(builder.build());
                    activity.captionsButton.setImageResource(R.drawable.ic_closed_captioning);
                } else {
                    final TrackParamsBuilder builder = new TrackParamsBuilder((TrackSelectionParameters) params);
                    // Re-enabling the text type switches the icon to the filled variant.
                    builder.setTrackTypeDisabled(3, false);
                    activity.player.setTrackSelectionParameters(builder.build());
                    activity.captionsButton.setImageResource(R.drawable.ic_closed_captioning_fill);
                }
                break;
            }
            case 14: {
                final CookieManager SDK_INT = ExoPlayerLiveActivity.cookieManager;
                // Case 14 leaves fullscreen and case 15 enters it.
                activity.setFullscreen(false);
                break;
            }
            case 15: {
                final CookieManager SDK_INT = ExoPlayerLiveActivity.cookieManager;
                activity.setFullscreen(true);
                break;
            }
            case 16: {
                final CookieManager SDK_INT = ExoPlayerLiveActivity.cookieManager;
                activity.startActivity(new Intent(activity, SettingFormatActivity.class));
                break;
            }
            case 17: {
                final CookieManager SDK_INT = ExoPlayerLiveActivity.cookieManager;
                activity.switchChannel(false);
                break;
            }
            case 18: {
                final CookieManager SDK_INT = ExoPlayerLiveActivity.cookieManager;
                activity.showChannelList();
                break;
            }
            case 19: {
                final CookieManager SDK_INT = ExoPlayerLiveActivity.cookieManager;
                activity.showInfo();
                break;
            }
            default: {
                // Any kind above 19 or below 0 flips the list: visible becomes hidden and hidden
                // becomes visible.
                activity.setListVisible(!activity.isListVisible);
                break;
            }
        }
    }
}
