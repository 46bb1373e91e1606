// Stand-in for Media3's BundleCollectionUtil (renamed x1.d_2): e() decodes each Bundle of a list with a function.
package x1;

import android.os.Bundle;

import immutables.FixedList;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private d_2() {}

    public static FixedList e(g9.m_2 fromBundle, List<Bundle> bundles) {
        List<Object> out = new ArrayList<>(bundles.size());
        for (Bundle bundle : bundles) {
            out.add(fromBundle.apply(bundle));
        }
        return FixedList.copyOf(out);
    }
}
