// Stand-in for Media3's DrmInitData (renamed u1.m_2): a Parcelable with no scheme data.
package u1;

import android.os.Parcel;
import android.os.Parcelable;

public final class m_2 implements Parcelable {
    public static final Creator<m_2> CREATOR = new Creator<m_2>() {
        @Override
        public m_2 createFromParcel(Parcel in) {
            return new m_2();
        }

        @Override
        public m_2[] newArray(int size) {
            return new m_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
