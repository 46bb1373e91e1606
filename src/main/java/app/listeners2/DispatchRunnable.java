/*
 * Runs one of many small deferred tasks, picked by kind, against a target whose type depends on
 * that kind; each branch casts target, so a mismatched pairing fails with ClassCastException. The
 * kinds fall into groups: progress ticks for the sports and VUI screens (0–5), RPC channel and
 * subchannel upkeep (20–28 and the default), in-app message display (6), widget, menu and drawable
 * refreshes (7, 8, 10, 12–16, 19), result delivery (18), a worker (17), a job-runner loop (11),
 * and rethrowing a stored exception (9). Several branches repost the same instance, so one
 * runnable keeps running until its own stop condition holds.
 */
package app.listeners2;

import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import ixtavik.solrovex.activity.ui.SportsActivity;
import ixtavik.solrovex.activity.ui.VUIActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.listeners.DispatchHandler;

import aggregate.InUseTracker;
import actionbar.ToolbarBar;
import autoscroll.AutoScroller;
import autoscroll.ScrollRamp;
import controls.ControlPanel;
import controls.ControlPanelCallback;
import drawable.StateDrawable;
import lang.Failures;
import holder.ValueHolder;
import inappview.MessageDisplay;
import inapp.ShowMessageTask;
import inappbanner.BannerBinding;
import inappbanner.LayoutListenerDispatch;
import inappbinding.MessageBinding;
import inappview.EntranceAnimationListener;
import inappview.InAppLog;
import inappview.LayoutConfig;
import inappview.MessageWindowManager;
import inappview.SwipeDismissListener;
import inappview.WindowSwipeDismissListener;
import listener.ResultListener;
import menubuilder.MenuModel;
import model.ResultData;
import results.ResultNotifier;
import rpc.ChannelRunnable;
import rpc.ChannelStarter;
import rpc.ClientTransport;
import rpc.DeferredCall;
import rpc.DelayedTransport;
import rpc.IdleExitTask;
import rpc.ManagedRpcChannel;
import rpc.MessageReader;
import rpc.RequestMessagesTask;
import rpc.RescheduleTask;
import rpc.StreamTask;
import rpc.SubchannelConnection;
import rpc.SubchannelShutdownTask;
import uf.f1_2;
import rpcapi.ChannelState;
import rpcstream.StreamState;
import tasks.Job;
import tasks.JobQueue;
import tasks.JobRunner;
import tracing.Tracer;
import androidx.core.view.ViewCompat;
import widget.DropDownList;
import worker.WorkerTask;

import java.util.ArrayList;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DispatchRunnable implements Runnable {

    /**
     * Object the chosen task acts on; its type must match what the branch for kind casts it to.
     */
    public final Object target;
    public final int kind;

    /**
     * kind and target must be paired as the switch in run expects.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind selects which task this runnable performs on its target
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 take a SportsLoadCallback target, kind 1 a SportsTabCallback.
                SportsActivity activity = ((SportsLoadCallback) this.target).activity;
                // Advances one step every 20 ms until the position reaches 50, then stops
                // reposting; from 0 that is 50 ticks, about one second.
                if (activity.serialsPosition < 50) {
                    activity.serialsProgress.setProgress(++activity.serialsPosition);
                    // Reposting this same instance keeps the loop going without a new runnable per
                    // tick.
                    activity.serialsHandler.postDelayed(this, 20);
                }
                break;
            case 1:
                activity = ((SportsTabCallback) this.target).activity;
                if (activity.livePosition < 50) {
                    activity.liveProgress.setProgress(++activity.livePosition);
                    activity.liveHandler.postDelayed(this, 20);
                }
                break;
            case 2:
                activity = ((SportsLoadCallback) this.target).activity;
                if (activity.moviePosition < 50) {
                    activity.movieProgress.setProgress(++activity.moviePosition);
                    activity.movieHandler.postDelayed(this, 20);
                }
                break;
            // Kinds 3 and 4 are posted by VuiLoadCallback (live, series) and 5 by VuiMovieHandler.
            case 3:
                VUIActivity vuiActivity = ((VuiLoadCallback) this.target).activity;
                // Same 50-step, 20 ms loop as kinds 0–2, using VUIActivity's int counters and its
                // pb* bars.
                if (vuiActivity.liveProgress < 50) {
                    vuiActivity.pbLiveTv.setProgress(++vuiActivity.liveProgress);
                    vuiActivity.liveHandler.postDelayed(this, 20);
                }
                break;
            case 4:
                vuiActivity = ((VuiLoadCallback) this.target).activity;
                if (vuiActivity.serialsProgress < 50) {
                    vuiActivity.pbSerials.setProgress(++vuiActivity.serialsProgress);
                    vuiActivity.serialsHandler.postDelayed(this, 20);
                }
                break;
            case 5:
                vuiActivity = ((VuiMovieHandler) this.target).activity;
                if (vuiActivity.movieProgress < 50) {
                    vuiActivity.pbMovie.setProgress(++vuiActivity.movieProgress);
                    vuiActivity.movieHandler.postDelayed(this, 20);
                }
                break;
            case 27:
                ((IdleExitTask) this.target).channel.exitIdleMode();
                break;
            case 21:
                ((DeferredCall) this.target).target.dispatch();
                break;
            case 22:
                ((StreamTask) this.target).stream.flush();
                break;
            case 23:
                ChannelRunnable channelRunnable = (ChannelRunnable) this.target;
                // The target is a ChannelRunnable whose own target is the subchannel.
                SubchannelConnection subchannel = (SubchannelConnection) channelRunnable.target;
                ClientTransport transport = subchannel.shutdownTransport;
                // The transport is read first because both pending-shutdown fields are nulled
                // before it is shut down, leaving the subchannel with no reference to it.
                subchannel.shutdownTask = null;
                subchannel.shutdownTransport = null;
                transport.shutdown(f1_2.CLOSED.withDescription("InternalSubchannel closed transport due to address change"));
                break;
            case 24:
                ((ManagedRpcChannel) ((ValueHolder) this.target).value).exitIdleMode();
                break;
            case 25:
                ManagedRpcChannel channel = (ManagedRpcChannel) this.target;
                // With no balancerHelper the branch does nothing.
                if (channel.balancerHelper == null) {
                    break;
                }
                channel.shutdownResolver(true);
                DelayedTransport delayedTransport = channel.delayedTransport;
                delayedTransport.reprocess(null);
                channel.channelLogger.log(2, "Entering IDLE state");
                channel.stateManager.gotoState(ChannelState.IDLE);
                // If either the pending-calls marker or the delayed transport is still marked in
                // use, the channel leaves idle at once; the loop returns on the first hit, so
                // exitIdleMode runs at most once.
                Object[] array = {channel.pendingCallsMarker, delayedTransport};
                InUseTracker inUseTracker = channel.inUseTracker;
                int i = 0;
                while (i < 2) {
                    Object marker = array[i];
                    if (((Set) inUseTracker.inUse).contains(marker)) {
                        channel.exitIdleMode();
                        return;
                    }
                    i++;
                }
                break;
            case 26:
                channel = ((ChannelStarter) this.target).channel;
                // Queued sync-context work is drained first; only if the channel is closed after
                // that are the shared transports released.
                channel.syncContext.drain();
                if (channel.closed) {
                    channel.transports.release();
                    return;
                }
                break;
            case 28:
                SubchannelConnection connection = ((SubchannelShutdownTask) this.target).subchannel;
                f1_2 status = ManagedRpcChannel.SHUTDOWN_STATUS;
                // Shutdown is handed to the subchannel's executor as a kind-15 ChannelRunnable
                // carrying SHUTDOWN_STATUS instead of running on this thread.
                connection.executor.execute(new ChannelRunnable(15, connection, status));
                break;
            case 6:
                ShowMessageTask showTask = (ShowMessageTask) this.target;
                MessageDisplay display = showTask.display;
                MessageWindowManager messageWindowManager = display.windowManager;
                MessageBinding bindingWrapper = showTask.bindingWrapper;
                Activity hostActivity = showTask.activity;
                MessageBinding currentBinding = messageWindowManager.currentBinding;
                // A message is refused when a current binding's root is still on screen, or when
                // the host activity is finishing or destroyed; otherwise the root is added to the
                // window manager and recorded as currentBinding.
                if (currentBinding != null && currentBinding.getRootView().isShown()) {
                    InAppLog.debug("Fiam already active. Cannot show new Fiam.");
                } else if (hostActivity.isFinishing() || hostActivity.isDestroyed()) {
                    InAppLog.debug("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                } else {
                    LayoutConfig config = bindingWrapper.getConfig();
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(config.windowWidth.intValue(), config.windowHeight.intValue(), 1003, config.windowFlag.intValue(), -3);
                    Rect insets = MessageWindowManager.getInsets(hostActivity);
                    // Gravity.TOP is 0x30, so this holds only for top gravity; such messages are
                    // moved down by the activity's top inset.
                    if ((config.windowGravity.intValue() & 0x30) == 48) {
                        layoutParams.y = insets.top;
                    }
                    layoutParams.dimAmount = 0.3f;
                    layoutParams.gravity = config.windowGravity.intValue();
                    layoutParams.windowAnimations = 0;
                    WindowManager windowManager = (WindowManager) hostActivity.getSystemService("window");
                    windowManager.addView(bindingWrapper.getRootView(), layoutParams);
                    Rect currentInsets = MessageWindowManager.getInsets(hostActivity);
                    InAppLog.debugPair("Inset (top, bottom)", currentInsets.top, currentInsets.bottom);
                    InAppLog.debugPair("Inset (left, right)", currentInsets.left, currentInsets.right);
                    // Only banners get swipe-to-dismiss. A width of -1 (MATCH_PARENT) uses the
                    // view-only listener; any other width uses the window variant, which is also
                    // given the layout params and the window manager.
                    if (bindingWrapper instanceof BannerBinding) {
                        DispatchHandler signInCallback = new DispatchHandler(bindingWrapper, 11);
                        SwipeDismissListener touchListener;
                        if (config.windowWidth.intValue() == -1) {
                            touchListener = new SwipeDismissListener(bindingWrapper.getDialogView(), signInCallback);
                        } else {
                            touchListener = new WindowSwipeDismissListener(bindingWrapper.getDialogView(), signInCallback, layoutParams, windowManager, bindingWrapper);
                        }
                        bindingWrapper.getDialogView().setOnTouchListener(touchListener);
                    }
                    messageWindowManager.currentBinding = bindingWrapper;
                }
                // For the entrance animation the root starts fully transparent and is moved up by
                // its measured height over 1 ms, with EntranceAnimationListener attached to that
                // animation.
                if (bindingWrapper.getConfig().shouldAnimate) {
                    Application application = display.application;
                    View rootView = bindingWrapper.getRootView();
                    rootView.setAlpha(0.f);
                    rootView.measure(-2, -2);
                    Point point = new Point(0, rootView.getMeasuredHeight() * -1);
                    rootView.animate().translationX(point.x).translationY(point.y).setDuration(1).setListener(new EntranceAnimationListener(0, rootView, application));
                }
                break;
            case 20:
                RequestMessagesTask requestTask = (RequestMessagesTask) this.target;
                try {
                    // A failure in Tracer.startTask is reported through onDeframeFailed and skips
                    // delivery; a failure during delivery is reported the same way.
                    Tracer.startTask();
                } catch (Throwable t) {
                    ((StreamState) requestTask).onDeframeFailed(t);
                    break;
                }
                try {
                    MessageReader deframer = requestTask.deframer;
                    if (!deframer.isClosed()) {
                        // The pending count rises by 2 before deliver is called; a closed reader
                        // gets neither.
                        deframer.pendingDeliveries += 2;
                        deframer.deliver();
                    }
                } catch (Throwable t) {
                    ((StreamState) requestTask).onDeframeFailed(t);
                }
                break;
            case 17:
                ((WorkerTask) this.target).execute();
                break;
            case 14:
                ((Toolbar) this.target).u();
                break;
            case 13:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // When y is set, the keyboard is requested once and y cleared, so a repeated post
                // of this task does nothing.
                if (searchAutoComplete.y) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.y = false;
                    return;
                }
                break;
            case 12:
                ((DropDownList) this.target).resolveHoverTask = null;
                ((DropDownList) this.target).drawableStateChanged();
                break;
            case 7:
                ToolbarBar menuHost = (ToolbarBar) this.target;
                Window.Callback callback = menuHost.windowCallback;
                Menu menu = menuHost.getMenu();
                MenuModel menuModel;
                if (menu instanceof MenuModel) {
                    menuModel = (MenuModel) menu;
                } else {
                    menuModel = null;
                }
                // Change dispatch is paused while the menu is cleared and rebuilt through the
                // window callback, and the finally block resumes it even if a callback throws.
                if (menuModel != null) {
                    menuModel.stopDispatchingChanges();
                }
                try {
                    menu.clear();
                    // If onCreatePanelMenu or onPreparePanel returns false, the menu is cleared
                    // again and left empty.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuModel != null) {
                        menuModel.startDispatchingChanges();
                    }
                }
                break;
            case 8:
                StateDrawable stateDrawable = (StateDrawable) this.target;
                stateDrawable.refresh(true);
                // The drawable's state is refreshed before invalidation, so the redraw uses the
                // new state.
                stateDrawable.invalidateSelf();
                break;
            case 9:
                // Rethrows the stored exception wrapped in a RuntimeException on whatever thread
                // runs this; target must be an Exception.
                throw new RuntimeException((Exception) this.target);
            case 10:
                BottomSheetBehavior behavior = (BottomSheetBehavior) ((DispatchHandler) this.target).target;
                int state = behavior.m;
                // Field m is reset to 0 only when it holds 2.
                if (state == 2 && state != 0) {
                    behavior.m = 0;
                }
                break;
            case 19:
                // One frame of auto-scrolling that reposts itself on the list's animation queue
                // until the ramp has finished ramping down or the list can no longer scroll; it
                // does nothing while animating is false.
                final AutoScroller autoScroller = (AutoScroller) this.target;
                final DropDownList targetList = autoScroller.targetView;
                final ScrollRamp ramp = autoScroller.ramp;
                if (!autoScroller.animating) {
                    return;
                }
                if (autoScroller.needsReset) {
                    // After a reset the ramp restarts at the current animation time, with no stop
                    // time and stopValue 0.5.
                    autoScroller.needsReset = false;
                    ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                    ramp.stopTime = -1L;
                    ramp.lastTime = ramp.startTime;
                    ramp.stopValue = 0.5f;
                }
                // The ramp ends rampDownDuration after stopTime; a stopTime of -1 or 0 never ends
                // it this way.
                if ((ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration) || !autoScroller.canScroll()) {
                    autoScroller.animating = false;
                    return;
                }
                if (autoScroller.needsCancel) {
                    // A pending cancel sends one ACTION_CANCEL (action 3) event to the list before
                    // scrolling resumes, and the event is recycled right after.
                    autoScroller.needsCancel = false;
                    final long uptimeMillis = SystemClock.uptimeMillis();
                    final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.f, 0.f, 0);
                    targetList.onTouchEvent(obtain);
                    obtain.recycle();
                }
                // A lastTime of 0 means the ramp was never started; Failures.raise is called and
                // nothing scrolls or reposts.
                if (ramp.lastTime == 0L) {
                    Failures.raise("Cannot compute scroll delta before calling start()");
                    break;
                }
                final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                final float value = ramp.valueAt(currentAnimationTimeMillis);
                final long elapsed = currentAnimationTimeMillis - ramp.lastTime;
                ramp.lastTime = currentAnimationTimeMillis;
                // 4v(1−v) is 0 at v=0 and v=1 and peaks at 1 when v=0.5. For example, elapsed 16
                // ms, v=0.5 and velocity 2 give (int)(16×1×2)=32; v=0.25 gives factor 0.75 and 24.
                final int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * ramp.velocity);
                autoScroller.listView.scrollListBy(delta);
                final WeakHashMap animatorMap = ViewCompat.sViewPropertyAnimatorMap;
                // Reposting on the animation queue runs the next frame with a fresh elapsed time.
                targetList.postOnAnimation(this);
                break;
            case 18:
                final ResultNotifier notifier = (ResultNotifier) this.target;
                ResultData result = notifier.getResult();
                ArrayList listeners = notifier.listeners;
                // Every listener gets the same ResultData and its value. size is read once, so
                // listeners appended during dispatch are not called in this pass.
                int size = listeners.size();
                for (int index = 0; index < size; index++) {
                    ((ResultListener) listeners.get(index)).onResult(result.value, result);
                }
                break;
            case 16:
                final ControlPanel panel = ((ControlPanelCallback) this.target).panel;
                // A pending update is consumed by clearing it and then applying pendingState only
                // when updatePending is set; with no pending update nothing happens.
                if (panel.pendingUpdate != null) {
                    panel.pendingUpdate = null;
                    if (panel.updatePending) {
                        panel.applyState(panel.pendingState);
                    }
                    break;
                }
                break;
            case 15:
                final ControlPanel layoutPanel = (ControlPanel) this.target;
                // The panel is laid out again, its content view asks for a new layout pass, and a
                // kind-6 LayoutListenerDispatch is registered as a global-layout listener for that
                // pass.
                layoutPanel.updateLayout(true);
                layoutPanel.contentView.requestLayout();
                layoutPanel.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListenerDispatch(layoutPanel, 6));
                break;
            case 11:
                final JobRunner runner = (JobRunner) this.target;
                Job job;
                // Jobs run one after another on the current thread until nextJob returns null.
                // runCount, afterRun and nextJob are used only while holding the runner's lock;
                // job bodies run outside it.
                synchronized (runner) {
                    runner.runCount++;
                    job = runner.nextJob();
                }
                if (job == null) {
                    return;
                }
                final Thread currentThread = Thread.currentThread();
                final String name = currentThread.getName();
                try {
                    while (true) {
                        // The thread takes each job's name while that job runs; the finally block
                        // restores the original name on every exit.
                        currentThread.setName(job.name);
                        final Logger logger = runner.logger;
                        final JobQueue queue = job.queue;
                        final boolean loggable = logger.isLoggable(Level.FINE);
                        long startNanos;
                        // Timing and FINE log lines are produced only when FINE is loggable;
                        // otherwise startNanos stays -1 and is not read.
                        if (loggable) {
                            startNanos = System.nanoTime();
                            com.bumptech.glide.f_2.b(logger, job, queue, "starting");
                        } else {
                            startNanos = -1L;
                        }
                        long delayNanos;
                        try {
                            // runOnce returns a delay in nanoseconds, which afterRun receives with
                            // true after a normal run.
                            delayNanos = job.runOnce();
                        } catch (final Throwable t) {
                            if (loggable) {
                                com.bumptech.glide.f_2.b(logger, job, queue, "failed a run in " + com.bumptech.glide.f_2.k(System.nanoTime() - startNanos));
                            }
                            // Rethrown after logging, so the outer catch still records the failed
                            // job.
                            throw t;
                        }
                        if (loggable) {
                            com.bumptech.glide.f_2.b(logger, job, queue, "finished run in " + com.bumptech.glide.f_2.k(System.nanoTime() - startNanos));
                        }
                        synchronized (runner) {
                            JobRunner.afterRun(runner, job, delayNanos, true);
                            job = runner.nextJob();
                        }
                        if (job == null) {
                            return;
                        }
                    }
                } catch (final Throwable t) {
                    synchronized (runner) {
                        // For the job that threw, afterRun gets -1 and false.
                        JobRunner.afterRun(runner, job, -1L, false);
                    }
                    // An InterruptedException is not rethrown; the interrupt flag is set again
                    // instead. Any other throwable is rethrown unchanged through sneakyThrow.
                    if (!(t instanceof InterruptedException)) {
                        throw sneakyThrow(t);
                    }
                    Thread.currentThread().interrupt();
                } finally {
                    currentThread.setName(name);
                }
                break;
            default:
                // Any kind not listed above is treated as a RescheduleTask: its future is cleared,
                // and a new run is scheduled only while the clock is running.
                RescheduleTask rescheduleTask = (RescheduleTask) this.target;
                rescheduleTask.future = null;
                if (rescheduleTask.clock.isRunning()) {
                    rescheduleTask.reschedule();
                }
                break;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes as-is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
