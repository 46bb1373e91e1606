/*
 * Serialises access to a named lock file: threads in this process queue on a shared ReentrantLock,
 * and acquire(true) then takes an operating-system FileLock so other processes wait too. acquire
 * and release must be paired on the same thread, because release unlocks the thread lock
 * unconditionally.
 */
package app.lock;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * File lock for internal SQLite machinery.
 *
 * All instances for the same lock file path share one thread lock, which is acquired before the
 * optional FileLock on that file.
 */
public final class SqliteFileLock {

    /**
     * Maps absolute lock file paths to their shared Lock and is guarded by synchronizing on the
     * map itself.
     */
    public static final HashMap locks = new HashMap<>();

    public final boolean exclusive;

    public final File lockFile;

    public final Lock threadLock;

    public FileChannel channel;

    public SqliteFileLock(String name, File lockDir, boolean exclusive) {
        this.exclusive = exclusive;
        // The lock file is the given name plus ".lck" inside lockDir.
        this.lockFile = new File(lockDir, name.concat(".lck"));
        String path = this.lockFile.getAbsolutePath();
        synchronized (locks) {
            Lock lock = (Lock) locks.get(path);
            if (lock == null) {
                lock = new ReentrantLock();
                locks.put(path, lock);
            }
            this.threadLock = lock;
        }
    }

    public final void acquire(boolean blocking) {
        File file = this.lockFile;

        // The thread lock comes first because FileLocks are held per process, and a second
        // overlapping lock from this process throws OverlappingFileLockException instead of
        // waiting.
        this.threadLock.lock();
        if (blocking) {
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }

                FileChannel channel = new FileOutputStream(file).getChannel();
                channel.lock();
                this.channel = channel;
            } catch (IOException e) {
                this.channel = null;
                Log.w(
                        "SupportSQLiteLock",
                        "Unable to grab file lock.",
                        e
                );
            }
        }
    }

    public final void release() {
        try {
            FileChannel fileChannel = this.channel;
            if (fileChannel != null) {
                // Closing the channel also releases the FileLock taken on it.
                fileChannel.close();
            }
        } catch (IOException unused) {
        }

        // Unlocking from a thread that does not hold the lock throws IllegalMonitorStateException.
        this.threadLock.unlock();
    }
}
