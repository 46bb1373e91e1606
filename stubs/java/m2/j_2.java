// Stand-in for Media3's LoudnessCodecController.LoudnessParameterUpdateListener (renamed m2.j_2): a() sees
// each loudness update; t is the default, which changes nothing.
package m2;

import android.os.Bundle;

public interface j_2 {
    j_2 t = parameters -> {};

    void a(Bundle parameters);
}
