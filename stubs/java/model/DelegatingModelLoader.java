// Stand-in for Glide's UrlLoader (named model.DelegatingModelLoader): wraps the loader it hands on to.
package model;

import loader.ResourceLoader;

public final class DelegatingModelLoader implements ResourceLoader {

    /**
     * Keeps no delegate; Glide's UrlLoader loads through it.
     */
    public DelegatingModelLoader(ResourceLoader delegate, int kind) {
    }
}
