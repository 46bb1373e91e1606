// Stand-in for Glide's QMediaStoreUriLoader (renamed e7.d_2): a ModelLoader for MediaStore Uris made with
// the file and Uri loaders.
package e7;

import android.content.Context;

import d7.t_2;

public final class d_2 implements t_2 {

    public d_2(Context context, t_2 fileDelegate, t_2 uriDelegate, Class dataClass) {
    }
}
