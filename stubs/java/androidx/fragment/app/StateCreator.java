// Stand-in for R8-merged Parcelable creators (StateCreator): kind 1 reads a ViewPager SavedState.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager.widget.SavedState;

/**
 * The kind argument is ignored; each creator reads a ViewPager SavedState.
 */
@SuppressWarnings("rawtypes")
public final class StateCreator implements Parcelable.ClassLoaderCreator {

    public StateCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new SavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new SavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedState[size];
    }
}
