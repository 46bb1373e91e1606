// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (named loader.AssetFetcherSource).
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface AssetFetcherSource {
    DataFetcher buildAssetFetcher(AssetManager assetManager, String assetPath);
}
