// Stand-in for AndroidX core's FontProvider.ContentQueryWrapper: queries a fonts content provider.
package fontprovider;

import android.database.Cursor;
import android.net.Uri;

public interface QueryWrapper {
    Cursor queryCursor(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
