// Stand-in for Glide's QMediaStoreUriLoader (renamed e7.d_2): a ModelLoader for MediaStore Uris that hands
// on to the file and Uri loaders it is given.
package e7;

import android.content.Context;

import d7.t_2;

public final class d_2 implements t_2 {
    public final Context context;
    public final t_2 fileDelegate;
    public final t_2 uriDelegate;
    public final Class dataClass;

    public d_2(Context context, t_2 fileDelegate, t_2 uriDelegate, Class dataClass) {
        this.context = context.getApplicationContext();
        this.fileDelegate = fileDelegate;
        this.uriDelegate = uriDelegate;
        this.dataClass = dataClass;
    }
}
