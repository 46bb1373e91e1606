// Stand-in for Glide's AssetUriLoader (named loader.AssetLoader): keeps the asset manager and fetcher source.
package loader;

import android.content.res.AssetManager;

public final class AssetLoader implements ResourceLoader {
    public final int kind;
    public final AssetManager assetManager;
    public final AssetFetcherSource factory;

    public AssetLoader(int kind, AssetManager assetManager, AssetFetcherSource factory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
