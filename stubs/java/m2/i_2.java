// Stand-in for Media3's loudness update listener (renamed m2.i_2): hands each codec's loudness parameters to
// the holder's LoudnessParameterUpdateListener (its secondary) and applies them unchanged.
package m2;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

import app.util.DialogHolder;

public final class i_2 implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final DialogHolder holder;

    public i_2(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle parameters) {
        ((j_2) holder.secondary).a(parameters);
        return parameters;
    }
}
