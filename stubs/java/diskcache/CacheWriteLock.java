// Stand-in for Glide's DiskCacheWriteLocker.WriteLock (named diskcache.CacheWriteLock).
package diskcache;

public final class CacheWriteLock {
}
