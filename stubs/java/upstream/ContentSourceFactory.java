// Stand-in for Media3's DefaultDataSource.Factory (renamed upstream.ContentSourceFactory): local URIs are read
// through the context's ContentResolver, http(s) ones with the HTTP factory's settings.
package upstream;

import android.content.Context;

import http.HttpSourceFactory;

public final class ContentSourceFactory {
    public final Context context;
    public final HttpSourceFactory httpFactory;

    public ContentSourceFactory(Context context, HttpSourceFactory httpFactory) {
        this.context = context;
        this.httpFactory = httpFactory;
    }
}
