/*
 * Runs one of several jobs, chosen by a kind code fixed at construction, against a target whose
 * expected type depends on that kind; a mismatched pair fails at the cast. The jobs cover settling
 * a pager, registering an image request manager with its lifecycle, a scrollbar fade, a
 * staggered-grid gap check, a Room table invalidation refresh, a one-minute periodic refresh and
 * many progress-bar fills. The fills and the periodic refresh post this same instance back to a
 * handler, so one object keeps running until its stop condition holds. Any kind above 28 or below
 * 0 runs the default branch.
 */
package androidx.viewpager.widget;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ixtavik.solrovex.activity.ExoPlayerLiveActivity;
import ixtavik.solrovex.activity.ui.BlackPantherActivity;
import ixtavik.solrovex.activity.ui.ChristmasActivity;
import ixtavik.solrovex.activity.ui.GlossyActivity;
import ixtavik.solrovex.activity.ui.HalloweenActivity;
import ixtavik.solrovex.activity.ui.MovieUiActivity;
import ixtavik.solrovex.activity.ui.OneUIActivity;
import ixtavik.solrovex.activity.ui.PlayBoxActivity;
import ixtavik.solrovex.activity.ui.RamadanActivity;

import builders.IdSetBuilder;


import closing.Closeables;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.SetBuilders;

import events.ClickTracker;

import iteration.SafeMapIterator;

import recycler.ContentLoader;

import sqlite.CompiledStatement;
import sqlite.WritableDatabase;

import sqlquery.SimpleQuery;

import tracking.ObserverEntry;
import tracking.TableChangeTracker;

import app.listeners2.BlackPantherLoadCallback;
import app.listeners2.ActivityCallback;
import app.listeners2.ChristmasMovieHandler;
import app.listeners2.ChristmasLoadCallback;
import app.listeners2.GlossyCallback2;
import app.listeners2.GlossyLoadListener;
import app.listeners2.HalloweenCallbacks;
import app.listeners2.HalloweenLoadCallback;
import app.listeners2.MovieUiLoadCallback;
import app.listeners2.MovieUiTabCallback;
import app.listeners2.OneUiMovieHandler;
import app.listeners2.OneUILoadCallback;
import uilisteners.PlayBoxCenterListener;
import app.listeners2.PlayBoxLoadListener;
import app.listeners2.RamadanCallbacks;
import app.listeners2.RamadanLoadCallback;

import java.net.CookieManager;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Collects the ids of tables flagged in Room's modification log; case 4 calls this inside a
     * write transaction on the same database.
     */
    public IdSetBuilder queryInvalidatedTableIds() {
        TableChangeTracker tracker = (TableChangeTracker) this.target;
        IdSetBuilder ids = new IdSetBuilder();
        // Only column 0 of each flagged row is added to the id set.
        Cursor cursor = tracker.database.query(new SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", false));
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } catch (Throwable th) {
            Closeables.closeFinally(cursor, th);
            throw th;
        }
        cursor.close();
        IdSetBuilder builtIds = SetBuilders.build(ids);
        // The cleanup statement runs only when at least one table was flagged, so an empty result
        // does no write.
        if (!builtIds.backing.isEmpty()) {
            if (tracker.cleanupStatement != null) {
                CompiledStatement statement = tracker.cleanupStatement;
                if (statement != null) {
                    statement.executeUpdateDelete();
                    return builtIds;
                }
                ai.a_2.s("Required value was null.");
            } else {
                ai.a_2.x("Required value was null.");
            }
            return null;
        }
        return builtIds;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The scroll state is set to 0 before populate runs, in that order, so pages are
                // laid out after the reset.
                ViewPager viewPager = (ViewPager) this.target;
                viewPager.setScrollState(0);
                viewPager.populate();
                return;
            }
            case 1: {
                RequestManager requestManager = (RequestManager) this.target;
                // Registers the request manager as a listener on its own lifecycle so that it gets
                // that lifecycle's callbacks from then on.
                requestManager.lifecycle.addListener(requestManager);
                return;
            }
            case 2: {
                ContentLoader scroller = (ContentLoader) this.target;
                ValueAnimator animator = scroller.animator;
                // State 1 cancels the current animation before fading, state 2 fades straight
                // away, and every other state returns without touching the animator.
                int state = scroller.animationState;
                if (state == 1) {
                    animator.cancel();
                } else if (state != 2) {
                    return;
                }
                // Fade the scrollbar out from its current value
                scroller.animationState = 3;
                // The cast assumes the animator holds float values, as set here; state 3 is set
                // before the start, so a later run of this case matches neither 1 nor 2 and does
                // not restart the fade, which lasts 500 ms.
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                animator.setDuration(500);
                animator.start();
                return;
            }
            // Only forwards to the layout manager's gap check; the work happens there.
            case 3: {
                ((StaggeredGridLayoutManager) this.target).checkForGaps();
                return;
            }
            case 4: {
                TableChangeTracker tracker = (TableChangeTracker) this.target;
                // The read side of the close lock keeps the database from closing while the log is
                // read; the finally below releases it on every path, including the early return.
                Lock lock = tracker.database.closeLock.readLock();
                lock.lock();
                Set invalidatedIds;
                try {
                    // The checks short-circuit in order, so an uninitialized tracker leaves the
                    // pending flag set; otherwise compareAndSet both tests and clears it, so one
                    // pending request is consumed by one run.
                    if (!tracker.ensureInitialized() || !tracker.pendingRefresh.compareAndSet(true, false)
                            || tracker.database.openHelper().writableDatabase().inTransaction()) {
                        return;
                    }
                    WritableDatabase db = tracker.database.openHelper().writableDatabase();
                    // The log is read in its own transaction, marked successful only if the read
                    // completes; endTransaction always runs.
                    db.beginTransaction();
                    try {
                        invalidatedIds = queryInvalidatedTableIds();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } catch (IllegalStateException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedIds = ClickTracker.emptySet;
                } catch (SQLiteException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedIds = ClickTracker.emptySet;
                } finally {
                    lock.unlock();
                }
                if (!invalidatedIds.isEmpty()) {
                    // Observers are walked under the map's monitor, and every entry gets the same
                    // id set.
                    synchronized (tracker.observers) {
                        SafeMapIterator entries = (SafeMapIterator) tracker.observers.iterator();
                        while (entries.hasNext()) {
                            ((ObserverEntry) ((Map.Entry) entries.next()).getValue()).notifyInvalidated(invalidatedIds);
                        }
                    }
                }
                return;
            }
            case 5: {
                // Runs the activity's refresh, then posts this runnable again after 60000 ms, so
                // it repeats once a minute; an exception in the refresh ends the cycle because the
                // post comes after it.
                ExoPlayerLiveActivity activity = (ExoPlayerLiveActivity) this.target;
                CookieManager cookieManager = ExoPlayerLiveActivity.cookieManager;
                activity.periodicRefresh();
                activity.refreshHandler.postDelayed(this, 60000L);
                return;
            }
            // Every fill case from here on follows one pattern: raise a counter by one, show it on
            // its progress bar, and post itself again on that bar's handler after 20 ms until the
            // counter reaches 50. From 0 that is 50 steps, about one second; a counter already at
            // 50 or more stops at once without touching the bar.
            case 6: {
                // The target is a callback that holds the activity, not the activity itself; kinds
                // 6 and 7 share this callback type but drive different counters.
                BlackPantherActivity activity = ((ActivityCallback) this.target).activity;
                // At 49 the counter becomes 50 and one more post runs, which finds 50 and ends.
                if (activity.liveCount < 50) {
                    activity.liveCount++;
                    activity.liveProgress.setProgress(activity.liveCount);
                    activity.liveHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 7: {
                // The same fill for the series counter and bar, posted on their own handler.
                BlackPantherActivity activity = ((ActivityCallback) this.target).activity;
                if (activity.serialsCount < 50) {
                    activity.serialsCount++;
                    activity.serialsProgress.setProgress(activity.serialsCount);
                    activity.serialsHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 8: {
                // Movie fill; its target is a different callback type from kinds 6 and 7.
                BlackPantherActivity activity = ((BlackPantherLoadCallback) this.target).activity;
                if (activity.movieCount < 50) {
                    activity.movieCount++;
                    activity.movieProgress.setProgress(activity.movieCount);
                    activity.movieHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 9: {
                // Kinds 9 and 10 take the load callback for the live and series fills, and kind 11
                // takes the movie handler.
                ChristmasActivity activity = ((ChristmasLoadCallback) this.target).activity;
                if (activity.liveProgress < 50) {
                    activity.liveProgress++;
                    activity.pbLiveTv.setProgress(activity.liveProgress);
                    activity.liveHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 10: {
                ChristmasActivity activity = ((ChristmasLoadCallback) this.target).activity;
                if (activity.serialsProgress < 50) {
                    activity.serialsProgress++;
                    activity.pbSerials.setProgress(activity.serialsProgress);
                    activity.serialsHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 11: {
                ChristmasActivity activity = ((ChristmasMovieHandler) this.target).activity;
                if (activity.movieProgress < 50) {
                    activity.movieProgress++;
                    activity.pbMovie.setProgress(activity.movieProgress);
                    activity.movieHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 12: {
                // Kinds 12 to 14 repeat the three fills for another screen, 12 and 13 from one
                // listener and 14 from a second callback.
                GlossyActivity activity = ((GlossyLoadListener) this.target).activity;
                if (activity.liveProgress < 50) {
                    activity.liveProgress++;
                    activity.liveTvProgressBar.setProgress(activity.liveProgress);
                    activity.liveHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 13: {
                GlossyActivity activity = ((GlossyLoadListener) this.target).activity;
                if (activity.serialsProgress < 50) {
                    activity.serialsProgress++;
                    activity.serialsProgressBar.setProgress(activity.serialsProgress);
                    activity.serialsHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 14: {
                GlossyActivity activity = ((GlossyCallback2) this.target).activity;
                if (activity.movieProgress < 50) {
                    activity.movieProgress++;
                    activity.movieProgressBar.setProgress(activity.movieProgress);
                    activity.movieHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 15: {
                // Kinds 15 to 17 fill the next screen's bars; despite the percent field names,
                // each bar still stops at 50.
                HalloweenActivity activity = ((HalloweenLoadCallback) this.target).activity;
                if (activity.livePercent < 50) {
                    activity.livePercent++;
                    activity.liveTvProgress.setProgress(activity.livePercent);
                    activity.liveHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 16: {
                HalloweenActivity activity = ((HalloweenLoadCallback) this.target).activity;
                if (activity.serialsPercent < 50) {
                    activity.serialsPercent++;
                    activity.serialsProgress.setProgress(activity.serialsPercent);
                    activity.serialsHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 17: {
                HalloweenActivity activity = ((HalloweenCallbacks) this.target).activity;
                if (activity.moviePercent < 50) {
                    activity.moviePercent++;
                    activity.movieProgress.setProgress(activity.moviePercent);
                    activity.movieHandler.postDelayed(this, 20L);
                }
                return;
            }
            // The movie load callback drives the second bar here, and the live/series callbacks
            // drive the first and third bars.
            case 18: {
                MovieUiActivity activity = ((MovieUiLoadCallback) this.target).activity;
                if (activity.moviesProgress < 50) {
                    activity.moviesProgress++;
                    activity.moviesBar.setProgress(activity.moviesProgress);
                    activity.moviesHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 19: {
                // The tab callback type serves both kinds 19 and 20, for the live and series
                // fills.
                MovieUiActivity activity = ((MovieUiTabCallback) this.target).activity;
                if (activity.liveProgress < 50) {
                    activity.liveProgress++;
                    activity.liveBar.setProgress(activity.liveProgress);
                    activity.liveHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 20: {
                MovieUiActivity activity = ((MovieUiTabCallback) this.target).activity;
                if (activity.serialsProgress < 50) {
                    activity.serialsProgress++;
                    activity.serialsBar.setProgress(activity.serialsProgress);
                    activity.serialsHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 21: {
                // Kinds 21 to 23 use the same field names as 9 to 11, with the movie fill taking
                // its own handler type.
                OneUIActivity activity = ((OneUILoadCallback) this.target).activity;
                if (activity.liveProgress < 50) {
                    activity.liveProgress++;
                    activity.pbLiveTv.setProgress(activity.liveProgress);
                    activity.liveHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 22: {
                OneUIActivity activity = ((OneUILoadCallback) this.target).activity;
                if (activity.serialsProgress < 50) {
                    activity.serialsProgress++;
                    activity.pbSerials.setProgress(activity.serialsProgress);
                    activity.serialsHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 23: {
                OneUIActivity activity = ((OneUiMovieHandler) this.target).activity;
                if (activity.movieProgress < 50) {
                    activity.movieProgress++;
                    activity.pbMovie.setProgress(activity.movieProgress);
                    activity.movieHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 24: {
                // Kinds 24 to 26 fill live and series from the load listener and the movie bar
                // from the center listener, each on its own handler.
                PlayBoxActivity activity = ((PlayBoxLoadListener) this.target).activity;
                if (activity.liveProgress < 50) {
                    activity.liveProgress++;
                    activity.liveTvProgressBar.setProgress(activity.liveProgress);
                    activity.liveHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 25: {
                PlayBoxActivity activity = ((PlayBoxLoadListener) this.target).activity;
                if (activity.serialsProgress < 50) {
                    activity.serialsProgress++;
                    activity.serialsProgressBar.setProgress(activity.serialsProgress);
                    activity.serialsHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 26: {
                PlayBoxActivity activity = ((PlayBoxCenterListener) this.target).activity;
                if (activity.movieProgress < 50) {
                    activity.movieProgress++;
                    activity.movieProgressBar.setProgress(activity.movieProgress);
                    activity.movieHandler.postDelayed(this, 20L);
                }
                return;
            }
            // RamadanLoadCallback drives the second (movie) bar here, and also the third (series)
            // bar in the default branch.
            case 27: {
                RamadanActivity activity = ((RamadanLoadCallback) this.target).activity;
                if (activity.moviePercent < 50) {
                    activity.moviePercent++;
                    activity.movieProgress.setProgress(activity.moviePercent);
                    activity.movieHandler.postDelayed(this, 20L);
                }
                return;
            }
            case 28: {
                // Kind 28 is the only one for this screen whose target is the separate callbacks
                // type.
                RamadanActivity activity = ((RamadanCallbacks) this.target).activity;
                if (activity.livePercent < 50) {
                    activity.livePercent++;
                    activity.liveTvProgress.setProgress(activity.livePercent);
                    activity.liveHandler.postDelayed(this, 20L);
                }
                return;
            }
            // Every kind not matched above lands here, so an unlisted kind paired with this
            // callback runs the series fill, while any other target type fails at the cast.
            default: {
                RamadanActivity activity = ((RamadanLoadCallback) this.target).activity;
                if (activity.serialsPercent < 50) {
                    activity.serialsPercent++;
                    activity.serialsProgress.setProgress(activity.serialsPercent);
                    activity.serialsHandler.postDelayed(this, 20L);
                }
                return;
            }
        }
    }
}
