/*
 * Reacts to playback events for one of the four tiles in MultipleScreenActivity, reading and
 * writing that activity's per-tile player, counter, progress, button and view fields. Of the many
 * callbacks, only G, which receives errors, and n, which receives state numbers, do anything. Both
 * draw on the same per-tile counter. Each failure raises it and posts a delayed follow-up task on
 * the main looper, and once the counter has reached 5 the next failure releases the tile's player
 * and shows the add button again. State 3 resets the counter to 1 and reveals the tile's views.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.MultipleScreenActivity;

import java.util.List;

/**
 * Every other callback of u1.t0_2 only reads playerIndex into a local and returns.
 */
public final class MultiScreenPlayerListener implements u1.t0_2 {
    /**
     * 0, 1 and 2 select the first three tiles. Every other value falls to the default branches and
     * drives tile four's fields, so 3, 7 and -1 all behave alike.
     */
    public final int playerIndex;
    /**
     * The listener writes directly into this activity's public fields and views, so its callbacks
     * must arrive on the thread that owns those views, as Android requires for view changes.
     */
    public final MultipleScreenActivity activity;

    public MultiScreenPlayerListener(MultipleScreenActivity activity, int playerIndex) {
        this.playerIndex = playerIndex;
        this.activity = activity;
    }

    @Override
    public final void B(u1.k1_2 parameters) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void C() {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void D(List list) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void E(int reason, boolean playWhenReady) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void G(u1.o0_2 error) {
        int playerIndex = this.playerIndex;
        MultipleScreenActivity activity = this.activity;
        // Each tile keeps its own counter (counterOne to counterFour), so failures on
        // one tile never use up another tile's retries. The four branches differ only in which
        // fields and views they touch.
        switch (playerIndex) {
            case 0:
                if (!activity.isFinishing()) {
                    // The counter starts from 1 after a reset, so errors are counted 2/5 through
                    // 5/5 and the fourth error in a row takes the else branch. For example,
                    // counterOne goes 1, 2, 3, 4, 5, and the next error releases the player.
                    if (activity.counterOne < 5) {
                        // Raised before the toast so the message shows the new count. From 3 it
                        // becomes 4, and the toast reads Playback error - 4/5.
                        int n5 = activity.counterOne + 1;
                        activity.counterOne = n5;
                        Toast.makeText(activity, "Playback error - " + activity.counterOne + "/5 ", Toast.LENGTH_SHORT).show();
                        // The handler is bound to the main looper, so the follow-up task runs on
                        // the UI thread after 600 ms. The 1 passed to ActivityFinishRunnable here
                        // differs from the 0 that n posts for this same tile.
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new ActivityFinishRunnable(this, 1), 600L);
                    } else {
                        // Resetting to 1 before the release gives the tile a fresh budget when it
                        // is used again. The release path then hides the spinner, shows the add
                        // button, hides both player views and toasts the error's own message.
                        activity.counterOne = 1;
                        MultipleScreenActivity.releasePlayer(activity.playerOne);
                        activity.progressOne.setVisibility(View.GONE);
                        activity.addButtonOne.setVisibility(View.VISIBLE);
                        // INVISIBLE keeps this view's layout space, while GONE on the next view
                        // removes that view from the layout.
                        activity.findViewById(R.id.vw_player_one).setVisibility(View.INVISIBLE);
                        activity.findViewById(R.id.player_one).setVisibility(View.GONE);
                        // Only this release toast uses the error's message; the counting toasts
                        // above use fixed text.
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 1:
                if (!activity.isFinishing()) {
                    // Tile two repeats tile one's logic on counterTwo and playerTwo, posting
                    // MultipleScreenTask.
                    if (activity.counterTwo < 5) {
                        int n7 = activity.counterTwo + 1;
                        activity.counterTwo = n7;
                        Toast.makeText(activity, "Playback error - " + activity.counterTwo + "/5 ", Toast.LENGTH_SHORT).show();
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new MultipleScreenTask(this, 1), 600L);
                    } else {
                        activity.counterTwo = 1;
                        MultipleScreenActivity.releasePlayer(activity.playerTwo);
                        activity.progressTwo.setVisibility(View.GONE);
                        activity.addButtonTwo.setVisibility(View.VISIBLE);
                        // Tile two's view ids are vw_player_tow and player_tow, and edits to this
                        // branch must use those exact names.
                        activity.findViewById(R.id.vw_player_tow).setVisibility(View.INVISIBLE);
                        activity.findViewById(R.id.player_tow).setVisibility(View.GONE);
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 2:
                if (!activity.isFinishing()) {
                    // Tile three mirrors the same steps with counterThree, playerThree and
                    // MultiScreenRefreshTask.
                    if (activity.counterThree < 5) {
                        int n9 = activity.counterThree + 1;
                        activity.counterThree = n9;
                        Toast.makeText(activity, "Playback error - " + activity.counterThree + "/5 ", Toast.LENGTH_SHORT).show();
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new MultiScreenRefreshTask(this, 1), 600L);
                    } else {
                        activity.counterThree = 1;
                        MultipleScreenActivity.releasePlayer(activity.playerThree);
                        activity.progressThree.setVisibility(View.GONE);
                        activity.addButtonThree.setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.vw_player_three).setVisibility(View.INVISIBLE);
                        activity.findViewById(R.id.player_three).setVisibility(View.GONE);
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            default:
                if (!activity.isFinishing()) {
                    // Tile four posts MultiScreenUpdateTask with 0 here, while n posts it with 1.
                    // This is the reverse of the values the first three tiles use.
                    if (activity.counterFour < 5) {
                        int n10 = activity.counterFour + 1;
                        activity.counterFour = n10;
                        Toast.makeText(activity, "Playback error - " + activity.counterFour + "/5 ", Toast.LENGTH_SHORT).show();
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new MultiScreenUpdateTask(this, 0), 600L);
                    } else {
                        // The reset and release steps mirror tile one's, acting on playerFour and
                        // the four views.
                        activity.counterFour = 1;
                        MultipleScreenActivity.releasePlayer(activity.playerFour);
                        activity.progressFour.setVisibility(View.GONE);
                        activity.addButtonFour.setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.vw_player_four).setVisibility(View.INVISIBLE);
                        activity.findViewById(R.id.player_four).setVisibility(View.GONE);
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }

    @Override
    public final void H(u1.e1_2 timeline, int reason) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void K(int width, int height) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void L(u1.k0_2 metadata) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void O(u1.s0_2 events) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void P(u1.d_2 attributes) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void Q(boolean enabled) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void a(u1.p1_2 videoSize) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void b(int value) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void c(int value) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void d(boolean enabled) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void e(int reason) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void f(boolean enabled) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void g(int value) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void h(int reason, u1.u0_2 oldPosition, u1.u0_2 newPosition) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void i(w1.c_2 cues) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void j(boolean enabled) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void k(u1.i0_2 info) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void l(int reason, boolean playWhenReady) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void m(float volume) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void n(int playbackState) {
        int playerIndex = this.playerIndex;
        MultipleScreenActivity activity = this.activity;
        // In every branch, a state other than 2, 3 or 4 leaves the tile untouched.
        switch (playerIndex) {
            case 0:
                // State 3 first reveals the tile's player views and volume icon. In tile 0 it also
                // clears the activity-wide isPlayerLaunch flag, which the other tiles' branches
                // leave alone.
                if (playbackState == 3) {
                    activity.findViewById(R.id.vw_player_one).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.player_one).setVisibility(View.VISIBLE);
                    activity.volumeIconOne.setVisibility(View.VISIBLE);
                    activity.isPlayerLaunch = false;
                }
                // The second check on state 3 hides the spinner and refills the budget, so
                // failures separated by a state 3 event never add up to a release.
                if (playbackState == 3) {
                    activity.progressOne.setVisibility(View.GONE);
                    activity.counterOne = 1;
                } else if (playbackState == 2) {
                    activity.progressOne.setVisibility(View.VISIBLE);
                } else if (playbackState == 4) {
                    // State 4 spends the same counter as G. For example, two errors take the
                    // counter from 1 to 3, two state 4 events then move it to 4 and 5 with a post
                    // each, and a third state 4 finds 5 and releases the player.
                    if (activity.counterOne < 5) {
                        int n2 = activity.counterOne + 1;
                        activity.counterOne = n2;
                        // The spinner stays visible through the 2000 ms wait, which is longer than
                        // G's 600 ms.
                        activity.progressOne.setVisibility(View.VISIBLE);
                        Looper mainLooper = Looper.getMainLooper();
                        // Posts the same task class that G uses for this tile, but with 0 rather
                        // than 1.
                        new Handler(mainLooper).postDelayed(new ActivityFinishRunnable(this, 0), 2000L);
                    } else {
                        // Same release steps as G's limit path, but without the toast.
                        activity.counterOne = 1;
                        MultipleScreenActivity.releasePlayer(activity.playerOne);
                        activity.progressOne.setVisibility(View.GONE);
                        activity.addButtonOne.setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.vw_player_one).setVisibility(View.INVISIBLE);
                        activity.findViewById(R.id.player_one).setVisibility(View.GONE);
                    }
                }
                return;
            case 1:
                // Tiles two to four repeat tile one's state handling, each on its own fields and
                // task class.
                if (playbackState == 3) {
                    activity.findViewById(R.id.vw_player_tow).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.player_tow).setVisibility(View.VISIBLE);
                    activity.volumeIconTwo.setVisibility(View.VISIBLE);
                }
                if (playbackState == 3) {
                    activity.progressTwo.setVisibility(View.GONE);
                    activity.counterTwo = 1;
                } else if (playbackState == 2) {
                    activity.progressTwo.setVisibility(View.VISIBLE);
                } else if (playbackState == 4) {
                    if (activity.counterTwo < 5) {
                        int n3 = activity.counterTwo + 1;
                        activity.counterTwo = n3;
                        activity.progressTwo.setVisibility(View.VISIBLE);
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new MultipleScreenTask(this, 0), 2000L);
                    } else {
                        activity.counterTwo = 1;
                        MultipleScreenActivity.releasePlayer(activity.playerTwo);
                        activity.progressTwo.setVisibility(View.GONE);
                        activity.addButtonTwo.setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.vw_player_tow).setVisibility(View.INVISIBLE);
                        activity.findViewById(R.id.player_tow).setVisibility(View.GONE);
                    }
                }
                return;
            case 2:
                if (playbackState == 3) {
                    activity.findViewById(R.id.vw_player_three).setVisibility(View.VISIBLE);
                    activity.volumeIconThree.setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.player_three).setVisibility(View.VISIBLE);
                }
                if (playbackState == 3) {
                    activity.progressThree.setVisibility(View.GONE);
                    activity.counterThree = 1;
                } else if (playbackState == 2) {
                    activity.progressThree.setVisibility(View.VISIBLE);
                } else if (playbackState == 4) {
                    if (activity.counterThree < 5) {
                        int n4 = activity.counterThree + 1;
                        activity.counterThree = n4;
                        activity.progressThree.setVisibility(View.VISIBLE);
                        Looper mainLooper = Looper.getMainLooper();
                        // Tile three posts MultiScreenRefreshTask with 0 here, while G posts it
                        // with 1.
                        new Handler(mainLooper).postDelayed(new MultiScreenRefreshTask(this, 0), 2000L);
                    } else {
                        activity.counterThree = 1;
                        MultipleScreenActivity.releasePlayer(activity.playerThree);
                        activity.progressThree.setVisibility(View.GONE);
                        activity.addButtonThree.setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.vw_player_three).setVisibility(View.INVISIBLE);
                        activity.findViewById(R.id.player_three).setVisibility(View.GONE);
                    }
                }
                return;
            default:
                if (playbackState == 3) {
                    activity.findViewById(R.id.vw_player_four).setVisibility(View.VISIBLE);
                    activity.volumeIconFour.setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.player_four).setVisibility(View.VISIBLE);
                }
                if (playbackState == 3) {
                    activity.progressFour.setVisibility(View.GONE);
                    activity.counterFour = 1;
                } else if (playbackState == 2) {
                    activity.progressFour.setVisibility(View.VISIBLE);
                } else if (playbackState == 4) {
                    if (activity.counterFour < 5) {
                        int n5 = activity.counterFour + 1;
                        activity.counterFour = n5;
                        activity.progressFour.setVisibility(View.VISIBLE);
                        Looper mainLooper = Looper.getMainLooper();
                        // Tile four's state 4 path posts MultiScreenUpdateTask with 1, while G
                        // posts it with 0.
                        new Handler(mainLooper).postDelayed(new MultiScreenUpdateTask(this, 1), 2000L);
                    } else {
                        activity.counterFour = 1;
                        MultipleScreenActivity.releasePlayer(activity.playerFour);
                        activity.progressFour.setVisibility(View.GONE);
                        activity.addButtonFour.setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.vw_player_four).setVisibility(View.INVISIBLE);
                        activity.findViewById(R.id.player_four).setVisibility(View.GONE);
                    }
                }
                return;
        }
    }

    @Override
    public final void o(int reason, u1.f0 item) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void p(u1.p0_2 parameters) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void q(u1.m1_2 tracks) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void r(boolean enabled) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void t(u1.i0_2 info) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void v(u1.r0_2 commands) {
        int playerIndex = this.playerIndex;
    }

    @Override
    public final void y(u1.o0_2 error) {
        int playerIndex = this.playerIndex;
    }
}
