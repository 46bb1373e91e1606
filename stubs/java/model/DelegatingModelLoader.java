// Stand-in for Glide's UrlLoader (named model.DelegatingModelLoader): wraps the loader it hands on to.
package model;

import loader.ResourceLoader;

public final class DelegatingModelLoader implements ResourceLoader {
    public final ResourceLoader delegate;
    public final int kind;

    public DelegatingModelLoader(ResourceLoader delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
