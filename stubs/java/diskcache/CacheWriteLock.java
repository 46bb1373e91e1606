// Stand-in for Glide's DiskCacheWriteLocker.WriteLock (named diskcache.CacheWriteLock).
package diskcache;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheWriteLock {
    public final ReentrantLock lock = new ReentrantLock();
    public int interestedThreads;
}
