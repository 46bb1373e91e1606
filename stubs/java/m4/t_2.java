// Stand-in for an R8-merged Media3 class (renamed m4.t_2): as kind 6 the WebVTT subtitle parser; u is the
// view its other use holds.
package m4;

import android.view.View;

public final class t_2 implements y3.m_2 {
    public View u;

    public t_2(int kind) {
    }
}
