// Stand-in for Media3's CueGroup (renamed w1.c_2): field a holds the cues.
package w1;

import java.util.List;

public final class c_2 {
    public List a;
}
