// Stand-in for Media3's DefaultDataSource.Factory (renamed upstream.ContentSourceFactory): the HTTP factory
// whose settings the player reads http(s) URIs with (local ones go through the player's ContentResolver).
package upstream;

import android.content.Context;

import http.HttpSourceFactory;

public final class ContentSourceFactory {
    public final HttpSourceFactory httpFactory;

    public ContentSourceFactory(Context context, HttpSourceFactory httpFactory) {
        this.httpFactory = httpFactory;
    }
}
