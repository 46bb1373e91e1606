/*
 * Runs downloads as a foreground service. Each ADD or START intent becomes a Job. The Job is
 * appended to jobs and to the shared static list, then handed to a single-thread executor, so
 * files download one at a time in the order the intents arrived. The worker thread streams bytes
 * to a file, posts percentages to uiHandler and, on success, renames the file, stores a local
 * poster and writes the database row. It then posts finishJob to the main thread, the one place in
 * this class where entries leave jobs and downloadList. CANCEL_SINGLE marks matching jobs
 * cancelled, and the last job to finish drops the foreground state and stops the service.
 */
package ixtavik.solrovex.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;

import app.listeners.ObjectHandlerCallback;
import app.model.DownloadItem;
import app.prefs.ApiClient;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads movies and episodes one after the other on a background thread into the temp folder
 * AdHelper.startDownload names. The queue is the static downloadList (also downloadItems and
 * downloadQueue), head first; its entries' progress (0..100) is set through uiHandler
 * (ObjectHandlerCallback 0), which also draws the notification. A finished file is renamed to
 * "streamId_name.ext" and recorded with DatabaseHelper.insertDownload in its table (download_movie
 * or download_episode), which is what the downloads screen and the details pages read back.
 */
public class DownloadService extends Service {

    public static final String ACTION_ADD = "com.mydownload.action.ADD";
    public static final String ACTION_START = "com.mydownload.action.START";
    public static final String ACTION_CANCEL_SINGLE = "com.mydownload.action.CANCEL_SINGLE";
    public static final String CHANNEL_ID = "download_channel";
    public static final int NOTIFICATION_ID = 1002;

    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this service, so it
     * is null before any service is created and after the current one is destroyed.
     */
    public static DownloadService instance;
    /**
     * Static and final, so entries added under any of the three names are visible through the
     * others and from classes that hold no service reference.
     */
    public static final ArrayList<DownloadItem> downloadList = new ArrayList<>();
    public static final ArrayList<DownloadItem> downloadItems = downloadList;
    public static final ArrayList<DownloadItem> downloadQueue = downloadList;

    public Handler uiHandler;
    /**
     * While this is anything but FALSE, download() stops posting progress messages, but bytes are
     * still written to the file.
     */
    public Boolean isPaused = Boolean.FALSE;
    public RemoteViews remoteViews;
    public NotificationManager notificationManager;
    public Notification.Builder notificationBuilder;
    /** Downloads of the current batch, for the "n/total" counter; reset when the batch ends. */
    public int totalCount = 0;

    /**
     * Touched only on the main thread: in onStartCommand, in finishJob (reached directly or
     * through uiHandler.post) and in onDestroy. The worker thread sees a Job only through the
     * lambda it was handed.
     */
    private final ArrayList<Job> jobs = new ArrayList<>();
    private ExecutorService executor;
    /**
     * Recorded before any check, so even an intent that is ignored counts as the latest start.
     */
    private int lastStartId;

    /** One queued download: the item shown in downloadList and where its file goes. */
    private static final class Job {
        final DownloadItem item;
        final String url;
        final File dir;
        final String fileName;
        final String container;
        /**
         * Written on the main thread (cancel, onDestroy) and by the worker after an error, and
         * read by the worker's copy loop. Being volatile, a cancel from the main thread is seen at
         * the loop's next check.
         */
        volatile boolean cancelled;

        Job(DownloadItem item, String url, File dir, String fileName, String container) {
            this.item = item;
            this.url = url;
            this.dir = dir;
            this.fileName = fileName;
            this.container = container;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Messages sent to this handler reach ObjectHandlerCallback 0. What gets sent: 0 after a
        // job is queued, or when one finishes with others left; 1 with the percent as a String in
        // obj; 2 when a batch ends with at least one completed download.
        uiHandler = new Handler(Looper.getMainLooper(), new ObjectHandlerCallback(this, 0));
        // A single worker thread, so a second download starts only after the first has returned.
        executor = Executors.newSingleThreadExecutor();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Runs on every onCreate. Creating a channel whose id already exists does not add a second
        // one.
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                getString(R.string.download_channel_name), NotificationManager.IMPORTANCE_LOW));
        remoteViews = new RemoteViews(getPackageName(), R.layout.notification_download);
        // One builder and one RemoteViews are reused for every update. setOnlyAlertOnce keeps the
        // updates after the first one silent.
        notificationBuilder = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_file_download)
                .setCustomContentView(remoteViews)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        // An intent without an action changes nothing except lastStartId, and the service does not
        // ask to be restarted.
        if (intent == null || intent.getAction() == null) {
            return START_NOT_STICKY;
        }
        switch (intent.getAction()) {
            case ACTION_ADD:
            case ACTION_START: {
                DownloadItem item = (DownloadItem) intent.getSerializableExtra("item");
                String url = intent.getStringExtra("downloadUrl");
                String path = intent.getStringExtra("file_path");
                String fileName = intent.getStringExtra("file_name");
                // If any of the four required extras is missing, the intent is dropped without
                // going to the foreground. The container is optional: when it is missing it
                // becomes "", and the final name then gets no extension.
                if (item == null || url == null || path == null || fileName == null) {
                    break;
                }
                String container = intent.getStringExtra("file_container");
                Job job = new Job(item, url, new File(path), fileName, container == null ? "" : container);
                jobs.add(job);
                downloadList.add(item);
                // Counts every job added in the current batch. finishJob subtracts the ones that
                // end cancelled or failed.
                totalCount++;
                // Called for each new job, so the service is in the foreground before the executor
                // can start the download.
                startForeground(NOTIFICATION_ID, notificationBuilder.build());
                uiHandler.sendEmptyMessage(0);
                executor.execute(() -> download(job));
                break;
            }
            case ACTION_CANCEL_SINGLE: {
                String streamId = intent.getStringExtra("stream_id");
                // Iterates over a copy because finishJob removes entries from jobs. Every job with
                // a matching streamId is cancelled, including one that is downloading now; its
                // loop stops at the next read, and the finishJob it posts later returns early.
                for (Job job : new ArrayList<>(jobs)) {
                    if (job.item.streamId != null && job.item.streamId.equals(streamId)) {
                        job.cancelled = true;
                        finishJob(job);
                    }
                }
                // This also stops the service when the id matched nothing and no job is queued.
                if (jobs.isEmpty()) {
                    stopSelf(startId);
                }
                break;
            }
            default:
                break;
        }
        return START_NOT_STICKY;
    }

    /** Runs on the download thread. */
    private void download(Job job) {
        // A job cancelled while it waited in the executor returns here without touching the
        // network and without posting finishJob, because the cancel handler has already run
        // finishJob for it.
        if (job.cancelled) {
            return;
        }
        // The data is written under the plain fileName and only renamed once the copy is complete.
        // Because of this, a half-written file never carries the streamId-based name that gets
        // stored.
        File part = new File(job.dir, job.fileName);
        boolean done = false;
        try {
            if (!job.dir.exists()) {
                job.dir.mkdirs();
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(job.url).openConnection();
            connection.setInstanceFollowRedirects(true);
            String userAgent = new ApiClient(this).userAgent();
            if (!userAgent.isEmpty()) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                // The length is -1 when the server does not send one. The percent then stays 0 for
                // the whole transfer.
                long total = connection.getContentLengthLong();
                long read = 0;
                int lastPercent = -1;
                byte[] buffer = new byte[16384];
                int n;
                while (!job.cancelled && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    // Computed in long, so read * 100 does not overflow on large files. Example:
                    // total 200000 and read 50000 give 25. Only a change in the percent posts a
                    // message, so one file sends at most 101 progress messages.
                    int percent = total > 0 ? (int) (read * 100 / total) : 0;
                    if (percent != lastPercent && Boolean.FALSE.equals(isPaused)) {
                        lastPercent = percent;
                        uiHandler.sendMessage(uiHandler.obtainMessage(1, String.valueOf(percent)));
                    }
                }
                // True only when the stream reached its end and no cancel arrived during the loop.
                done = !job.cancelled;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            done = false;
            job.cancelled = true;
        }

        if (done) {
            DownloadItem item = job.item;
            int dot = job.fileName.lastIndexOf('.');
            // Example: streamId "42" and fileName "Movie.mp4" give tempName "42_Movie"; with
            // container ".mkv" the file becomes "42_Movie.mkv". The container is appended as it
            // is, so it has to carry its own dot. A name whose only dot is at index 0 is kept
            // whole.
            String tempName = item.streamId + "_" + (dot > 0 ? job.fileName.substring(0, dot) : job.fileName);
            File file = new File(job.dir, tempName + job.container);
            // If the rename fails, the downloaded data is deleted and no database row is written.
            if (part.renameTo(file)) {
                item.tempName = tempName;
                item.videoUrl = file.getAbsolutePath();
                // The poster is fetched on this worker thread before the row is written, so on
                // success the row holds the local poster path.
                item.streamIcon = savePoster(item.streamIcon, tempName);
                item.progress = 100;
                new DatabaseHelper(this).insertDownload(tableOf(item), item);
            } else {
                part.delete();
            }
        } else {
            part.delete();
        }
        // Handed to the main thread because finishJob changes jobs, downloadList and the
        // notification state.
        uiHandler.post(() -> finishJob(job));
    }

    /** download_movie or download_episode: the table AdHelper put in fileName, else the type. */
    private static String tableOf(DownloadItem item) {
        // Example: fileName "download_episode" selects that table. Otherwise a non-empty type is
        // used as the table name, and with neither the result is download_movie.
        if (item.fileName != null && item.fileName.startsWith("download_")) {
            return item.fileName;
        }
        if (item.type != null && !item.type.isEmpty()) {
            return item.type;
        }
        return "download_movie";
    }

    /**
     * Keeps a local copy of the poster next to the downloads (the downloads screen reads the
     * stored icon as a file); on failure the remote URL stays.
     */
    private String savePoster(String iconUrl, String tempName) {
        // An icon that does not start with "http", such as a path that is already local, is
        // returned unchanged, and null becomes "".
        if (iconUrl == null || !iconUrl.startsWith("http")) {
            return iconUrl == null ? "" : iconUrl;
        }
        // getExternalFilesDir returns null when external storage is not available, and the remote
        // URL is then kept.
        File root = getExternalFilesDir("");
        if (root == null) {
            return iconUrl;
        }
        File dir = new File(root, "poster");
        // Named after tempName, so the poster pairs with its video; for example "42_Movie.img"
        // goes in the poster folder.
        File poster = new File(dir, tempName + ".img");
        try {
            dir.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(iconUrl).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(poster)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            return poster.getAbsolutePath();
        } catch (Exception e) {
            // The partial poster file is removed, so no broken image is left behind for the remote
            // URL it replaces.
            poster.delete();
            return iconUrl;
        }
    }

    /** On the main thread: takes the job off the queue; the last one ends the batch. */
    private void finishJob(Job job) {
        // A job finishes at most once. Both the cancel handler and the worker's post can reach
        // this method, and the second call finds the job already removed.
        if (!jobs.remove(job)) {
            return;
        }
        downloadList.remove(job.item);
        // Cancelled and failed jobs leave the count, so at the end of a batch totalCount equals
        // the number of completed downloads.
        if (job.cancelled) {
            totalCount--;
        }
        if (downloadList.isEmpty()) {
            // When at least one download completed, message 2 is sent and the notification is
            // detached, so it stays after the service stops. When none completed, the notification
            // is removed and the counter reset.
            if (totalCount > 0) {
                uiHandler.sendEmptyMessage(2);
                stopForeground(STOP_FOREGROUND_DETACH);
            } else {
                totalCount = 0;
                stopForeground(STOP_FOREGROUND_REMOVE);
            }
            // A start that is still on its way keeps the service alive.
            stopSelf(lastStartId);
        } else {
            // Jobs remain, so message 0 refreshes the notification for what is left.
            uiHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onDestroy() {
        // Setting the flags stops the running copy at its next read. shutdown still lets queued
        // tasks run, but each one returns at its cancelled check.
        for (Job job : jobs) {
            job.cancelled = true;
        }
        if (executor != null) {
            executor.shutdown();
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
