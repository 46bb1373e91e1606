// Stand-in for Media3's DefaultMediaSourceFactory (renamed mediasource.ContentLoader): given to the builder only.
package mediasource;

import android.content.Context;

import source.Repository;

public final class ContentLoader {
    public ContentLoader(Context context, Repository extractorsFactory) {
    }
}
