// Stand-in for gRPC's InsightBuilder (renamed l7.c_2): collects diagnostic entries and prints them
// as "[a, b]".
package l7;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {

    public final int variant;
    public final List<String> entries = new ArrayList<>();

    public c_2(int variant) {
        this.variant = variant;
    }

    public c_2 append(Object entry) {
        entries.add(String.valueOf(entry));
        return this;
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
