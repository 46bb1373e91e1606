// Stand-in for Glide's AssetPathFetcher (renamed com.bumptech.glide.load.data.j_2): an asset path to open
// from the asset manager.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class j_2 implements DataFetcher {

    /**
     * Arguments are ignored; Glide's AssetPathFetcher keeps them to open the asset when loading.
     */
    public j_2(AssetManager assetManager, String assetPath, int kind) {
    }
}
