// Stand-in for OkHttp's Headers.Builder (renamed li.r_2): names and values in turn in list a.
package li;

import java.util.ArrayList;

public final class r_2 {
    public final ArrayList<String> a = new ArrayList<>(20);

    /**
     * No checks here; OkHttp rejects an empty name and control characters.
     */
    public r_2 add(String name, String value) {
        a.add(name);
        a.add(value.trim());
        return this;
    }

    public s b() {
        return new s(a.toArray(new String[0]));
    }
}
