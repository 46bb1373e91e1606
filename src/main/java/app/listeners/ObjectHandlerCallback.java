/*
 * Handler.Callback shared by three kinds of owner, with the action code telling what the target
 * is: 0 a DownloadService whose notification it updates, 1 a ListenerQueue whose pending finished
 * events it delivers, and any other value a MessageDispatcher that forwards message codes 1 to 4
 * to its listeners. Returning false lets the Handler's own handleMessage run afterwards, while
 * true marks the message as consumed; the download branch returns false in every case.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import app.builders.FlagsBuilder;
import app.events.ListenerQueue;
import app.flags.EventFlags;
import app.model.DownloadItem;
import app.playback.FinishedEvent;
import app.playback.ListenerEntry;
import app.playback.LoopHandler;
import app.playback.MessageDispatcher;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.DownloadService;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ObjectHandlerCallback implements Handler.Callback {
    public final int action;
    /**
     * Cast on each message to the owner type that action implies, so target and action must be
     * paired to match.
     */
    public final Object target;

    public ObjectHandlerCallback(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Object context = this.target;
        switch (this.action) {
            case 0:
                DownloadService download = (DownloadService) context;
                // The static download list is read with index 0 as the item being downloaded.
                ArrayList<DownloadItem> list = DownloadService.downloadItems;
                switch (message.what) {
                    case 0:
                        if (!list.isEmpty()) {
                            download.remoteViews.setTextViewText(R.id.nf_title, list.get(0).name);
                            // The counter shows which item is running out of the total: with
                            // totalCount 5 and 3 entries still queued it reads 5 - (3 - 1) = 3,
                            // giving "3/5".
                            download.remoteViews.setTextViewText(R.id.nf_percentage, (download.totalCount - (DownloadService.downloadQueue.size() - 1)) + "/" + download.totalCount + " " + download.getString(R.string.downloading));
                            download.notificationManager.notify(1002, download.notificationBuilder.build());
                        }
                        return false;
                    case 1:
                        // message.obj carries the percentage as text and is parsed to an int for a
                        // bar with a maximum of 100; non-numeric text throws
                        // NumberFormatException.
                        int currentProgress = Integer.parseInt(message.obj.toString());
                        if (!list.isEmpty()) {
                            list.get(0).progress = currentProgress;
                            download.remoteViews.setProgressBar(R.id.progress, 100, currentProgress, false);
                            download.notificationManager.notify(1002, download.notificationBuilder.build());
                        }
                        return false;
                    case 2:
                        try {
                            // Waits 500 ms on the handler's thread before drawing the finished
                            // state, and restores the interrupt flag if woken early.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                        download.remoteViews.setProgressBar(R.id.progress, 100, 100, false);
                        download.remoteViews.setTextViewText(R.id.nf_percentage, download.totalCount + "/" + download.totalCount + " " + download.getString(R.string.downloaded));
                        download.notificationManager.notify(1002, download.notificationBuilder.build());
                        // Resetting totalCount lets the next batch count from zero.
                        download.totalCount = 0;
                        return false;
                    default:
                        return false;
                }
            case 1:
                ListenerQueue queue = (ListenerQueue) context;
                CopyOnWriteArraySet<ListenerEntry> listeners = (CopyOnWriteArraySet) queue.listeners;
                FinishedEvent base = (FinishedEvent) queue.finishedEvent;
                for (ListenerEntry listener : listeners) {
                    // Released listeners and those with no pending finished event are skipped.
                    if (!listener.released && listener.needsFinishedEvent) {
                        EventFlags eventFlags = listener.flagsBuilder.build();
                        // The builder is replaced before the callback runs, so flags added during
                        // the callback go to the next event and not the one being sent.
                        listener.flagsBuilder = new FlagsBuilder(2);
                        listener.needsFinishedEvent = false;
                        base.invoke(listener.callback, eventFlags);
                    }
                    LoopHandler handler = (LoopHandler) queue.handler;

                    // stop early when another iteration is already queued
                    if (handler.handler.hasMessages(1)) {
                        break;
                    }
                }
                return true;
            default:
                MessageDispatcher audio = (MessageDispatcher) context;
                switch (message.what) {
                    case 1:
                        audio.firstListener.onEvent();
                        return true;
                    case 2:
                        audio.secondListener.onEvent();
                        return true;
                    case 3:
                        audio.thirdListener.onEvent();
                        return true;
                    case 4:
                        audio.fourthListener.onEvent();
                        return true;
                    default:
                        // Other message codes return false, so the Handler processes them itself.
                        return false;
                }
        }
    }
}
