// Stand-in for AndroidX customview's AbsSavedState (renamed ParcelableState): a view state that carries its parent's state.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableState implements Parcelable {

    private final Parcelable superState;

    protected ParcelableState(Parcelable superState) {
        // Null allowed here; AndroidX throws IllegalArgumentException.
        this.superState = superState;
    }

    protected ParcelableState(Parcel source, ClassLoader loader) {
        this.superState = source.readParcelable(loader);
    }

    public final Parcelable getSuperState() {
        return superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
