// Stand-in for gRPC's Metadata (renamed uf.v0_2): header keys and values.
package uf;

import java.util.LinkedHashMap;
import java.util.Map;

public final class v0_2 {

    public final Map<String, String> values = new LinkedHashMap<>();

    public v0_2() {
    }
}
