// Stand-in for Glide's InternalCacheDiskCacheFactory cache-directory getter (named diskcache.ContextCacheFactory).
package diskcache;

import android.content.Context;

public final class ContextCacheFactory {
    public final Context context;
    public final int kind;

    public ContextCacheFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
