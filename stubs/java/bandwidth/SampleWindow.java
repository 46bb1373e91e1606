// Stand-in for Media3's SlidingPercentile (renamed bandwidth.SampleWindow): the sample list and counters.
package bandwidth;

import java.util.ArrayList;

public final class SampleWindow {
    public final ArrayList samples = new ArrayList();
    public int sortOrder = -1;
    public int nextIndex;
    public int totalWeight;
}
