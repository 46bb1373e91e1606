// Stand-in for an unidentified library's registry of listener lists by id.
package tracks;

import android.util.SparseArray;

public class TrackRegistry {
    public final SparseArray listenersById = new SparseArray();
}
