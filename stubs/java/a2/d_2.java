// Stand-in for Media3's CryptoInfo (renamed a2.d_2): i is the platform MediaCodec.CryptoInfo.
package a2;

import android.media.MediaCodec;

public final class d_2 {
    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();
}
