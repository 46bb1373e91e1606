/*
 * A base class whose two untyped fields, primary and secondary, hold different objects depending
 * on the constructor used. They can be a thread pool plus a main-thread Handler, two
 * SparseIntArrays, a Context plus a resource Class, a Context plus a cache of wrapped menu items,
 * or a receiver plus a c0_2 whose D registers it. execute posts to the main thread, where
 * AsyncTaskRunnable calls onPreExecute and sends doInBackground to the pool, then posts the result
 * back through the Handler. Every method casts the fields to the type it needs, so call a method
 * only on an instance built by the matching constructor.
 */
package app.iptv.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.MenuItem;

import d7.t_2;
import d7.u_2;
import d7.z_2;

import j.c0_2;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import o.s;

import org.json.JSONException;

import androidx.collection.SimpleArrayMap;

public abstract class AsyncTaskExecutor implements u_2 {

    public Object primary;
    public Object secondary;

    /**
     * Kind 1 stores two SparseIntArrays, and every other value builds the pool used by execute. On
     * an 8-core device the pool keeps 4 core threads, grows to 8 and queues up to 50 tasks. Idle
     * extra threads end after 60 s. When both the queue and the threads are full, a task runs on
     * the thread that submitted it.
     */
    public AsyncTaskExecutor(int kind) {
        switch (kind) {
            case 1: {
                primary = new SparseIntArray();
                secondary = new SparseIntArray();
                break;
            }
            default:
                int availableProcessors = Runtime.getRuntime().availableProcessors();
                final int CORE_POOL_SIZE = Math.max(2, availableProcessors / 2);
                final int MAX_POOL_SIZE = Math.max(4, availableProcessors);
                primary = new ThreadPoolExecutor(
                        CORE_POOL_SIZE,
                        MAX_POOL_SIZE,
                        60L,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(50),
                        Executors.defaultThreadFactory(),
                        new ThreadPoolExecutor.CallerRunsPolicy()
                );
        }
    }

    public void execute() {
        // Posting first to the main looper means onPreExecute runs on the main thread even when
        // execute is called from a background thread.
        getHandler().post(new AsyncTaskRunnable(this, 0));
    }

    public String doInBackground() throws JSONException {
        // Subclasses override this. The default null result is still posted back.
        return null;
    }

    public void onPreExecute() {
    }

    public AsyncTaskExecutor(Context context) {
        this.primary = context;
    }

    public AsyncTaskExecutor(Context context, Class resourceClass) {
        this.primary = context;
        this.secondary = resourceClass;
    }

    public AsyncTaskExecutor(c0_2 downloadDialog) {
        this.secondary = downloadDialog;
    }

    public void registerReceiver() {
        // Any earlier receiver is unregistered first, so at most one is registered at a time. An
        // empty filter leaves nothing registered. The receiver is created on demand from this
        // instance.
        unregisterReceiver();
        IntentFilter filter = createIntentFilter();
        if (filter.countActions() == 0) return;
        if ((a6.d_2) primary == null) {
            primary = new a6.d_2(this, 2);
        }
        ((c0_2) secondary)
                .D.registerReceiver((a6.d_2) primary, filter);
    }

    public void unregisterReceiver() {
        a6.d_2 receiver = (a6.d_2) primary;
        if (receiver != null) {
            // IllegalArgumentException, which Android throws for a receiver that is not
            // registered, is ignored. primary is then cleared so the next registerReceiver creates
            // a new receiver.
            try {
                ((c0_2) secondary)
                        .D.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            primary = null;
        }
    }

    public IntentFilter createIntentFilter() {
        return new IntentFilter();
    }

    public void onPostExecute(Object object) {
    }

    public void shutdownExecutor() {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) this.primary;
        // shutdown() does not wait, and tasks already queued still run. The isShutdown check makes
        // a second call do nothing.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
    }

    public Handler getHandler() {
        // Created on first use and bound to the main looper, so anything posted runs on the main
        // thread no matter which thread asks.
        if ((Handler) secondary == null) {
            synchronized (AsyncTaskExecutor.class) {
                secondary = new Handler(Looper.getMainLooper());
            }
        }
        return (Handler) secondary;
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        // Only m0.a_2 items are wrapped. Each gets one s object built with primary as its Context
        // and cached in secondary under that item, so repeated calls return the same wrapper. Any
        // other item is returned as is.
        if (menuItem instanceof m0.a_2) {
            m0.a_2 resolvedMenuItem = (m0.a_2) menuItem;
            if ((SimpleArrayMap) secondary == null) {
                secondary = new SimpleArrayMap(0);
            }
            MenuItem wrappedItem = (MenuItem) ((SimpleArrayMap) secondary).get(resolvedMenuItem);
            if (wrappedItem == null) {
                wrappedItem = new s(((Context) primary),
                        resolvedMenuItem);
                ((SimpleArrayMap) secondary).put(resolvedMenuItem, wrappedItem);
            }
            return wrappedItem;
        }
        return menuItem;
    }

    @Override
    public t_2 k(z_2 modelLoaderRegistry) {
        // Needs the (Context, Class) constructor. The result is built from the registry's File and
        // Uri loaders for that resource class.
        Class resourceClass = (Class) secondary;
        return new e7.d_2((Context) primary,
                modelLoaderRegistry.b(File.class, resourceClass),
                modelLoaderRegistry.b(Uri.class, resourceClass), resourceClass);
    }

    public int getItemSize(int i) {
        // Every item counts as size 1 unless a subclass overrides this. Both grouping methods
        // below call it for each index.
        return 1;
    }

    /**
     * Adds up item sizes from 0 to span-1 into rows of width i. A row that fills exactly resets
     * the total to 0, and one that overflows restarts with the item that overflowed. For example,
     * with all sizes 1, i = 3 and span = 4, the total goes 1, 2, 3 (reset to 0), 1, and 1 + 1 <= 3
     * returns 1.
     */
    public int getOffsetInGroup(int span, int i) {
        int itemSize = getItemSize(span);
        if (itemSize == i) {
            return 0;
        }
        int offset = 0;
        for (int i2 = 0; i2 < span; i2++) {
            int tempSize = getItemSize(i2);
            offset += tempSize;
            if (offset == i) {
                offset = 0;
            } else if (offset > i) {
                offset = tempSize;
            }
        }
        if (offset + itemSize <= i) {
            return offset;
        }
        return 0;
    }

    /**
     * Counts rows of width i2 for items 0 to i-1 and adds one more if item i would not fit in the
     * open row. For example, with all sizes 1, i = 4 and i2 = 3, one row of three fills, one item
     * carries over, and 1 + 1 > 3 is false, so the result is 1.
     */
    public int countGroups(int i, int i2) {
        int calImportantGroupSize = getItemSize(i);
        int count = 0;
        int lineSize = 0;
        for (int i3 = 0; i3 < i; i3++) {
            int tempSize = getItemSize(i3);
            lineSize += tempSize;
            if (lineSize == i2) {
                count++;
                lineSize = 0;
            } else if (lineSize > i2) {
                count++;
                lineSize = tempSize;
            }
        }
        if (lineSize + calImportantGroupSize > i2) {
            count++;
        }
        return count;
    }

    public int getItemCount() {
        return 0;
    }

    public void prepare() {
    }

    public void clearCache() {
        ((SparseIntArray) primary).clear();
    }
}
