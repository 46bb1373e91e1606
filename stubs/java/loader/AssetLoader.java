// Stand-in for Glide's AssetUriLoader (named loader.AssetLoader): made with the asset manager and fetcher source.
package loader;

import android.content.res.AssetManager;

public final class AssetLoader implements ResourceLoader {

    /**
     * Drops both arguments; Glide's AssetUriLoader keeps them to build fetchers.
     */
    public AssetLoader(int kind, AssetManager assetManager, AssetFetcherSource factory) {
    }
}
