package ixtavik.solrovex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import server.LocalServer;

/**
 * Starts the app as Android would, under Robolectric: the local server (stubs/server) stands in
 * for the app's servers, the launcher activity comes from the manifest, and each activity the app
 * starts is built with the intent it was started with. Each screen is printed with its title,
 * visible texts and list sizes once it settles.
 *
 * Run: mvn test -Dtest=Start [-Dsteps="type:et_user_name=demo;click:btn_login"]
 * Steps, separated by ';': type:ID=TEXT, click:ID, clicktext:TEXT, item:ID=POSITION, back, wait:MS,
 * show:ID (prints whether the view shows), launch (opens the app again from its icon); $SERVER in
 * a step stands for the local server's address. A shown dialog takes the steps first (type also
 * takes one of its fields by hint); its texts and the latest toast print with the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Resource URI of the splash sound; startServer registers a duration for it.
     */
    public static final String SPLASH = "android.resource://ixtavik.solrovex/2131820547";

    final Application app = RuntimeEnvironment.getApplication();
    /** The activities on the back stack, the one showing last. */
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the local server and points the app's fixed hosts at it. */
    public static LocalServer startServer() throws Exception {
        LocalServer server = new LocalServer(0, Path.of("stubs/server/data"));
        server.start();
        // Must be set before any activity is built, since this is how the fixed hosts reach the
        // local server.
        System.setProperty("stubs.server", server.baseUrl());
        // The splash sound's length, as a device's media framework would read it from the file.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(SPLASH)), MediaMetadataRetriever.METADATA_KEY_DURATION, "500");
        return server;
    }

    /** Runs the main looper, with its clock, while background tasks post their results. */
    public static void settle(long millis) {
        // Steps of 50 ms of looper clock, so 3000 ms is 60 steps; the 20 ms real sleep in each
        // gives background threads time to post.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The launcher activity, as the manifest names it. */
    public Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first launcher match is used; with none, get(0) throws IndexOutOfBoundsException.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(app, info.activityInfo.name);
        return build(main);
    }

    @SuppressWarnings("unchecked")
    public Activity build(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() creates, starts and resumes, so the screen is showing when it is returned.
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        return stack.getLast().get();
    }

    /**
     * Follows started activities until none starts; returns the one showing last (after a
     * recreate, its new instance). A started activity stops the one below it, which is dropped if
     * it finished; when the top one finishes, the one below it restarts and resumes.
     */
    public Activity follow(Activity current, List<String> seen) throws Exception {
        while (true) {
            settle(3000);
            // Each started intent is taken once; one without a component (an implicit intent) is
            // not followed.
            Intent next = shadowOf(app).getNextStartedActivity();
            ActivityController<? extends Activity> top = stack.getLast();
            if (next != null && next.getComponent() != null) {
                // A finishing activity that started another is dropped; otherwise it stays on the
                // stack stopped.
                if (top.get().isFinishing()) {
                    stack.remove(top);
                } else {
                    top.pause().stop();
                }
                seen.add(build(next).getClass().getSimpleName());
            } else if (top.get().isFinishing() && stack.size() > 1) {
                stack.remove(top);
                seen.add("back to " + stack.getLast().restart().resume().get().getClass().getSimpleName());
            } else {
                return top.get();
            }
        }
    }

    @Test
    public void run() throws Exception {
        LocalServer server = startServer();
        // The device id a device reports (Settings.Secure ANDROID_ID): the local server's device user.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-demo");
        try {
            List<String> seen = new ArrayList<>();
            Activity current = launch();
            seen.add(current.getClass().getSimpleName());
            String steps = System.getProperty("steps", "");
            print(current);
            current = follow(current, seen);
            print(current);
            // An empty steps property splits into one blank entry, which the check below skips.
            for (String step : steps.split(";")) {
                if (step.isBlank()) {
                    continue;
                }
                System.out.println(">> " + step);
                act(current, step.trim().replace("$SERVER", server.baseUrl()));
                Activity after = follow(current, seen);
                // type and show steps print only when the screen changed; every other step prints.
                if (after != current || !step.startsWith("type:") && !step.startsWith("show:")) {
                    print(after);
                }
                current = after;
            }
            System.out.println("== screens: " + String.join(" -> ", seen));
        } finally {
            // Stopped even when a step throws.
            server.stop();
        }
    }

    /** The dialog on top of the screen, if one shows. */
    static Dialog dialog() {
        // Only the latest dialog is seen; an earlier one still showing beneath it is not.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The view with that id on the shown dialog, else on the screen; or the dialog's field with that hint. */
    View find(Activity a, String name) {
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        // The dialog is searched first, so an id present on both resolves to the dialog's view.
        View v = id == 0 || dialog() == null ? null : dialog().findViewById(id);
        if (v == null && id != 0) {
            v = a.findViewById(id);
        }
        if (v == null && dialog() != null) {
            // Hints are looked up only among a shown dialog's fields.
            v = byHint(dialog().getWindow().getDecorView(), name);
        }
        if (v == null) {
            throw new IllegalArgumentException("no view " + name + " on " + a.getClass().getSimpleName());
        }
        return v;
    }

    void act(Activity a, String step) throws Exception {
        // The argument is everything after the first ':'; name and value split at the first '=',
        // so "type:url=a?b=c" gives name "url" and value "a?b=c".
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        String name = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
        String value = arg.contains("=") ? arg.substring(arg.indexOf('=') + 1) : "";
        if (step.startsWith("type:")) {
            ((EditText) find(a, name)).setText(value);
        } else if (step.startsWith("click:")) {
            find(a, name).performClick();
        } else if (step.startsWith("clicktext:")) {
            View v = dialog() == null ? null : byText(dialog().getWindow().getDecorView(), arg);
            if (v == null) {
                v = byText(a.getWindow().getDecorView(), arg);
            }
            if (v == null) {
                throw new IllegalArgumentException("no text " + arg);
            }
            // A matched label often sits inside a clickable row, so the walk climbs to the first
            // clickable ancestor, or the root if there is none.
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            v.performClick();
        } else if (step.startsWith("item:")) {
            RecyclerView list = (RecyclerView) find(a, name);
            // POSITION indexes attached children, not adapter positions, so rows that are not laid
            // out can't be reached.
            clickable(list.getChildAt(Integer.parseInt(value))).performClick();
        } else if (step.equals("back") && dialog() != null) {
            dialog().onBackPressed();
        } else if (step.equals("back")) {
            a.onBackPressed();
        } else if (step.startsWith("show:")) {
            System.out.println("   " + name + (find(a, name).isShown() ? " shown" : " hidden"));
        } else if (step.equals("launch")) {
            // The old controllers are dropped without being destroyed.
            stack.clear();
            launch();
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(arg));
        }
    }

    /** The view itself when it takes clicks, else its first descendant that does. */
    static View clickable(View v) {
        // A view with its own listener wins even if its children have one.
        if (v.hasOnClickListeners() || !(v instanceof ViewGroup g)) {
            return v;
        }
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = clickable(g.getChildAt(i));
            if (c.hasOnClickListeners()) {
                return c;
            }
        }
        return v;
    }

    public static View byHint(View v, String hint) {
        // String.valueOf turns a missing hint into "null", so a field without a hint matches the
        // name "null".
        if (v instanceof EditText t && hint.contentEquals(String.valueOf(t.getHint()))) {
            return v;
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byHint(g.getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View byText(View v, String text) {
        // Only shown views match, on the whole text; the first match depth-first wins.
        if (v instanceof TextView t && v.isShown() && text.contentEquals(t.getText())) {
            return v;
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Kept across prints so the same toast is not printed again with every screen.
     */
    static Toast lastToast;

    public static void print(Activity a) {
        System.out.println("== " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : "")
                + " title=\"" + a.getTitle() + "\"" + (a.getIntent().getExtras() == null ? "" : " extras=" + a.getIntent().getExtras()));
        StringBuilder sb = new StringBuilder();
        texts(a.getWindow().getDecorView(), sb);
        if (dialog() != null) {
            sb.append("   [dialog]\n");
            texts(dialog().getWindow().getDecorView(), sb);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            sb.append("   [toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        lastToast = toast;
        System.out.print(sb);
    }

    static void texts(View v, StringBuilder sb) {
        // A hidden view skips its whole subtree.
        if (!v.isShown()) {
            return;
        }
        // Only app resource ids (package 0x7f) get a name; framework and generated ids print
        // without one.
        String id = v.getId() > 0 && v.getId() >>> 24 == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "";
        // A list prints as its item count; its attached rows are still walked below.
        if (v instanceof RecyclerView r) {
            sb.append("   [list ").append(id).append(": ")
                    .append(r.getAdapter() == null ? 0 : r.getAdapter().getItemCount()).append(" items]\n");
        } else if (v instanceof TextView t && t.getText().length() > 0) {
            // Newlines are flattened so each text stays on one output line.
            sb.append("   ").append(id.isEmpty() ? "" : id + ": ").append(t.getText().toString().replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), sb);
            }
        }
    }
}
