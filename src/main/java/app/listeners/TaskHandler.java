/*
 * Serves many unrelated callback interfaces through one object that holds a target and an integer
 * kind. Each method casts target to the type it expects, and several also switch on kind. The
 * handlers cover setting pickers, logout and reset flows, a VPN file pick result, and playlist
 * login from the users list. They also cover a bitmap downscale, reflective instance creation and
 * plain forwarding calls. The casts are unchecked, so target must match the method being called,
 * or it throws ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.OpenVPNActivity;
import ixtavik.solrovex.activity.PlaylistActivity;
import ixtavik.solrovex.activity.SettingAutomationActivity;
import ixtavik.solrovex.activity.SettingUIActivity;
import ixtavik.solrovex.activity.UsersListActivity;
import ixtavik.solrovex.activity.ui.VibeUIActivity;
import ixtavik.solrovex.utils.helper.StreamCache;

import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import app.prefs.ApiClient;
import app.components.ComponentDispatcher;
import app.content.loader.ApiPostTask;
import app.iptv.ui.AppUtils;
import app.listeners3.AccountLoginCallback;
import app.listeners3.ApiCallback;
import app.listeners3.RefreshListener;
import app.listeners3.ResetListener;
import app.listeners3.SelectListener;
import app.models.UserAccount2;

public final class TaskHandler implements androidx.activity.result.ActivityResultCallback, ResetListener, SelectListener, h9.k1_2, hb.o_2, x1.j_2,
        y1.r_2, RefreshListener, v9.d_2,
        l4.b0_2, l4.f1_2,
        l4.d1_2, g9.m_2 {

    /**
     * Picks the branch in methods that switch on it. The listed values are 2, 3, 11, 13, 14 and
     * 22, and every other value takes each switch's default.
     */
    public final int kind;
    /**
     * Untyped receiver for every method; each one casts it to the type it needs.
     */
    public final Object target;

    public TaskHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(l4.t_2 t, int index) throws RemoteException {
        t.k(index, (u1.r0_2) target);
    }

    @Override
    public Object i(Object a, Object b) {
        h9.p1_2 tg = (h9.p1_2) target;
        return h9.t_2.v((List) b, new c6.c_2(tg.y, a));
    }

    /**
     * Kind 3 updates the automation screen's hours, and every other kind updates the UI screen's
     * blur radius. Each branch stores the value and shows it in a text view. For example, 6 on
     * kind 3 displays "6 Hours".
     */
    @Override
    public void onSelect(int blur_radius) {
        switch (kind) {
            default:
                SettingUIActivity uiActivity = (SettingUIActivity) target;
                Toasty.makeText(uiActivity, "Changed radius (" + blur_radius + ")", 1);
                uiActivity.blurRadius = blur_radius;
                uiActivity.tvBlurRadius.setText(String.valueOf(blur_radius));
                break;
            case 3:
                SettingAutomationActivity autoActivity = (SettingAutomationActivity) target;
                String hoursL = blur_radius + " Hours";
                Toasty.makeText(autoActivity, "Changed hours (" + blur_radius + ")", 1);
                autoActivity.hours = blur_radius;
                autoActivity.updateIntervalText.setText(hoursL);
                break;
        }
    }

    @Override
    public void onRefresh() {
        VibeUIActivity activity = (VibeUIActivity) target;
        // Ensure the first tab is selected
        activity.viewPager.setCurrentItem(0);
        // Restart the activity
        activity.recreate();
    }

    @Override
    public void onReset() {
        // Kind 2 clears the playlist login, and any other kind logs the account out if one is
        // logged in. Both end by opening UsersListActivity and finishing the current screen.
        switch (kind) {
            case 2: {
                PlaylistActivity playlistActivity = (PlaylistActivity) target;
                playlistActivity.userSession.setLoginType("none");
                Intent intent = new Intent(playlistActivity, UsersListActivity.class);
                // Mode 0 opens the preferences file as private to the app, through the application
                // context.
                SharedPreferences sharedPreferences = playlistActivity.getApplicationContext()
                        .getSharedPreferences("APPLICATION_ID_js_nemosofts", 0);
                try {
                    sharedPreferences.edit().putString("json_playlist", null).apply();
                } catch (Exception e) {
                    // Clearing the saved playlist is best effort
                }
                // Clearing the task removes every earlier screen, so back cannot return to the
                // session that was just ended.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("from", "");
                Toast.makeText(playlistActivity, playlistActivity.getString(R.string.logout_success),
                        Toast.LENGTH_SHORT).show();
                playlistActivity.startActivity(intent);
                playlistActivity.finish();
                return;
            }
            default: {
                Activity activity = (Activity) target;
                Intent intent = new Intent(activity, UsersListActivity.class);
                ApiClient preferences = new ApiClient(activity);
                // When no one is logged in, the task is not cleared and "from" is set to "app"
                // instead of the empty value used after a logout.
                if (preferences.isLoggedIn()) {
                    // Cached stream sizes are cleared before the logout itself.
                    new StreamCache(activity, 0).clearStreamSizes();
                    preferences.logout();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("from", "");
                    Toast.makeText(activity, activity.getString(R.string.logout_success),
                            Toast.LENGTH_SHORT).show();
                } else {
                    intent.putExtra("from", "app");
                }
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        OpenVPNActivity activity = (OpenVPNActivity) target;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        // A cancelled pick or a missing Intent does nothing, and the button style stays as it was.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            if (activityResult.data != null) {  // Check if data is not null
                Uri vpnUri = activityResult.data.getData();
                try {
                    // Any exception while reading the content lands in the catch and marks the
                    // button with the danger style.
                    activity.pendingProfileName = activity.readUriContent(vpnUri);
                    activity.browseButton.setBackgroundResource(R.drawable.focused_btn_success);
                    // Posting with zero delay on the main looper shows the toast only after this
                    // callback returns.
                    new Handler(Looper.getMainLooper()).postDelayed(new OpenVpnToastRunnable(
                            activity, 0), 0L);
                } catch (Exception e) {
                    activity.browseButton.setBackgroundResource(R.drawable.focused_btn_danger);
                    new Handler(Looper.getMainLooper()).postDelayed(new OpenVpnToastRunnable(
                            activity, 1), 0L);
                }
            }
        }
    }

    @Override
    public void b(l4.l1_2 provider, l4.u_2 path) {
        ((x1.j_2) target).accept(provider);
    }

    @Override
    public void h(long startTimeNs, x1.u_2 label) {
        // Kind 14 calls b3.b_2.f and every other kind calls b3.b_2.g, with the same arguments.
        switch (kind) {
            default:
                b3.b_2.g(startTimeNs, label, ((i4.d0_2) target).c);
                break;
            case 14:
                b3.b_2.f(startTimeNs, label, ((i4.d0_2) target).c);
                break;
        }
    }

    /**
     * Logs into the account at position. Stream and xui accounts post a credentials form built
     * from user name and password to the account URL. Playlist accounts post with the URL and user
     * name. Both need a network connection, and any other user type does nothing.
     */
    public void onPlaylistClicked(int position) {
        UsersListActivity activity = (UsersListActivity) target;
        // An out-of-range position, including a negative one, shows a toast instead of throwing.
        if (position >= 0 && position < activity.users.size()) {
            // Ensure valid position
            if (activity.users.get(position).userType.equals("stream") ||
                    activity.users.get(position).userType.equals("xui")) {
                UserAccount2 account = activity.users.get(position);
                if (!NetworkUtils.isConnected(activity)) {
                    Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), 0);
                } else {
                    ApiCallback apiCallback = new ApiCallback(activity, account.userUrl);
                    new ApiPostTask(
                            new AccountLoginCallback(activity, apiCallback, account, 24),
                            account.userUrl, AppUtils.buildCredentialsForm(account.userName, account.userPass)).execute();
                }
            } else if (activity.users.get(position).userType.equals("playlist")) {
                final String serverUrl = activity.users.get(position).userUrl;
                final String user = activity.users.get(position).userName;
                if (!NetworkUtils.isConnected(activity)) {
                    Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), 0);
                } else {
                    ApiCallback apiCallback = new ApiCallback(activity, serverUrl);
                    new ApiPostTask(activity,
                            Boolean.FALSE,
                            user,
                            new AccountLoginCallback(activity, apiCallback, serverUrl, 23)).execute();
                }
            }
        } else {
            // Handle out of range error
            Toasty.makeText(activity, "Position out of bounds: " + position, 0);
        }
    }

    @Override
    public void accept(Object toPlay) {
        // Kind 13 hands target to toPlay.a. Every other kind sets target as the playback
        // parameters of toPlay.
        switch (kind) {
            default:
                ((l4.l1_2) toPlay).setPlaybackParameters(
                        (u1.p0_2) target);
                break;
            case 13:
                ((i2.k) toPlay).a(
                        (dg.c_2) target);
                break;
        }
    }

    /**
     * Creates an instance by reflection. Kind 11 invokes the held constructor with no arguments,
     * and every other kind treats target as a Class and delegates to hb.u_2.a. Failures are
     * rethrown as runtime exceptions whose message names the type or constructor.
     */
    @Override
    public Object k() {
        switch (kind) {
            default:
                Class<?> rawType = (Class<?>) target;
                try {
                    return hb.u_2.a.a(rawType);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of "
                            + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args"
                            + " constructor may fix this problem.", e);
                }
            case 11:
                Constructor<?> constructor = (Constructor<?>) target;
                try {
                    // Constructor.newInstance accepts a null argument array for a constructor that
                    // takes no parameters.
                    return constructor.newInstance((Object[]) null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '"
                            + jb.c_2.b(constructor) + "'"
                            + " with no args", e);
                } catch (InvocationTargetException e) {
                    // The cause is passed rather than the wrapper, so the failure reported is the
                    // one thrown inside the constructor.
                    ComponentDispatcher.throwRuntimeWithCause("Failed to invoke constructor '"
                            + jb.c_2.b(constructor) + "'"
                            + " with no args", e.getCause());
                } catch (
                        IllegalAccessException e) {
                    ComponentDispatcher.throwRuntimeWithCause(
                            "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
        }
        return null;
    }

    /**
     * Shrinks a bitmap so neither side exceeds config.u, keeping the aspect ratio. For example,
     * 4000x2000 with a limit of 1000 gives scale 0.25 and a 1000x500 result. Bitmaps already
     * within the limit are not scaled.
     */
    @Override
    public Object apply(Object input) {
        cj.x_2 config = (cj.x_2) target;
        Bitmap bitmap = (Bitmap) input;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int max = config.u;
        if (w > max || h > max) {
            float scale = Math.min((float) max / w, (float) max / h);
            // The int casts truncate, so a side can come out up to one pixel short of the exact
            // scaled length.
            int nw = (int) (w * scale);
            int nh = (int) (h * scale);
            bitmap = Bitmap.createScaledBitmap(bitmap, nw, nh, true);
        }
        // On Android 12 (API S) and later the result is converted with asShared; on earlier
        // versions it is returned as is.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? bitmap.asShared() : bitmap;
    }

    @Override
    public Object d(l4.c0_2 manager, l4.u_2 source, int index) {
        // Kind 22 forwards to manager.l with target as an immutables.FixedList. Every other kind
        // acts only when manager.j() is false and always returns m9.v_2.u.
        switch (kind) {
            default:
                l4.d1_2 dialog = (l4.d1_2) target;
                if (!manager.j()) {
                    dialog.b(manager.t, source);
                    l4.h1_2.q(manager, source, index, new l4.s1_2(0));
                }
                return m9.v_2.u;
            case 22:
                return manager.l(source, (immutables.FixedList) target);
        }
    }

    @Override
    public Object e(bb.v_2 container) {
        return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) target, container);
    }

}
