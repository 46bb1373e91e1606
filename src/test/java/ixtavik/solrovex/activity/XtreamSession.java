package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.content.loader.ContentLoader;
import app.callback.LoadListener;
import app.prefs.ApiClient;

import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.LocalServer;

/** Signs in on the sign-in screen as a user does, then stores the live lists as the home screens do. */
public final class XtreamSession {

    private XtreamSession() {
    }

    /** The sign-in screen as the select screen starts it for Xtream, the form filled for the local server and sent. */
    public static SignInActivity signIn(LocalServer server, String user, String password) {
        return signIn(server.baseUrl(), user, password);
    }

    /** The same, with the server URL a user types. */
    public static SignInActivity signIn(String url, String user, String password) {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class,
                new Intent(app(), SignInActivity.class).putExtra("from", "xtream")).setup().get();
        a.etAnyName.setText("Home");
        a.etUserName.setText(user);
        a.etLoginPassword.setText(password);
        a.etUrl.setText(url);
        // Sends the form as the add button does; the settle lets the login request finish.
        a.findViewById(R.id.ll_btn_add).performClick();
        Start.settle(2000);
        return a;
    }

    /**
     * Xtream login as demo on SignInActivity (the app keeps the session in its prefs), then the live
     * categories and channels loaded into StreamCache by ContentLoader type 0.
     */
    static void loginAndLoadLive(LocalServer server) {
        SignInActivity a = signIn(server, "demo", "demo123");
        assertTrue(new ApiClient(a).isLoggedIn());
        // Only the status is kept here, not the message, so "1" is checked alone.
        String[] result = new String[1];
        new ContentLoader(a, new LoadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd(String status, String message) {
                result[0] = status;
            }
        }, 0).execute();
        Start.settle(2000);
        assertEquals("1", result[0]);
        // The home screen the login opened is not followed here.
        while (shadowOf(a).getNextStartedActivityForResult() != null) {
        }
        while (shadowOf(app()).getNextStartedActivity() != null) {
        }
    }

    /** The shown texts of a list's items, in order (first text of each item). */
    static List<String> texts(ViewGroup list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = firstText(list.getChildAt(i));
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** The view itself when it takes clicks, else its first descendant that does. */
    static View clickable(View v) {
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

    /** Every shown text under a view. */
    static List<String> allTexts(View v) {
        List<String> out = new ArrayList<>();
        // Only the view's own visibility is checked; a hidden view cuts off its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView t && t.getText().length() > 0) {
            out.add(t.getText().toString());
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                out.addAll(allTexts(g.getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Depth first, pre-order: the first visible TextView with text, or null.
     */
    static TextView firstText(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView t && t.getText().length() > 0) {
            return t;
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = firstText(g.getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
