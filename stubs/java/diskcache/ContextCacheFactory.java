// Stand-in for Glide's InternalCacheDiskCacheFactory cache-directory getter (named diskcache.ContextCacheFactory).
package diskcache;

import android.content.Context;

public final class ContextCacheFactory {

    public ContextCacheFactory(Context context, int kind) {
    }
}
