package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.callback.LoadListener;
import app.content.loader.ContentLoader;
import ixtavik.solrovex.Start;
import loader.ChannelLoadTask;
import server.LocalServer;

/** Shared steps of the VOD tests: the Xtream login, the stored lists and the panel's app details. */
final class VodFixture {

    /** Signs in as demo on the sign-in screen, stores the panel's app details and the given content kinds. */
    static SignInActivity login(LocalServer server, int... types) {
        SignInActivity a = XtreamSession.signIn(server, "demo", "demo123");
        // One slot the listener writes into; the asserts need status and message joined to equal
        // "1", so any non-empty message fails them.
        String[] status = new String[1];
        new ChannelLoadTask(a, listener(status)).execute();
        // Waits for the task to finish before its status is read.
        Start.settle(1500);
        assertEquals("1", status[0]);
        for (int type : types) {
            new ContentLoader(a, listener(status), type).execute();
            Start.settle(1500);
            assertEquals("1", status[0]);
        }
        // Each call takes one queued start; the loop empties the queue so started() later sees
        // only new ones.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drops the home screen the login started
        }
        return a;
    }

    static LoadListener listener(String[] status) {
        return new LoadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd(String s, String message) {
                status[0] = s + message;
            }
        };
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() creates, starts and resumes the activity; the settle lets its loads finish.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        Start.settle(2000);
        return a;
    }

    /** The activity the last click started, checked to be of the given class. */
    static Intent started(Class<?> cls) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A missing start fails here as a class mismatch instead of a NullPointerException.
        assertEquals(cls.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** Clicks the item at position of the list, on its first view that takes clicks. */
    static void clickItem(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        // getChildAt counts the attached item views, not adapter positions.
        clickable(rv.getChildAt(position)).performClick();
        Start.settle(1000);
    }

    /**
     * Depth first: v itself if it takes clicks or has no children, else the first descendant that
     * does, else v.
     */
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

    /** The texts of the views with the given id inside the list's shown items. */
    static List<String> texts(Activity a, int listId, int textId) {
        RecyclerView rv = a.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(textId);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** Every shown text inside the list's items. */
    static List<String> allTexts(Activity a, int listId) {
        List<String> out = new ArrayList<>();
        collect(a.findViewById(listId), out);
        return out;
    }

    static void collect(View v, List<String> out) {
        // isShown also checks the ancestors, so texts under a hidden group are skipped though the
        // walk still enters it; empty texts are skipped.
        if (v instanceof TextView t && v.isShown() && t.getText().length() > 0) {
            out.add(t.getText().toString());
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
