// Stand-in for OkHttp's HttpUrl.Builder (renamed e5.f_2): the URL without its query, and the query as
// encoded names and values in turn (d; a null value is a bare name).
package e5;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public String c;
    public List d;

    public f_2(int kind) {
    }

    /** Parses url; the base is unused (the code passes null). Throws IllegalArgumentException when not http(s). */
    public f_2 i(li.t_2 base, String url) {
        // Unlike OkHttp, the host, port and path are kept as written, with no checking or
        // canonicalizing.
        String u = url.trim();
        String lower = u.toLowerCase();
        if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + u + "'");
        }
        int hash = u.indexOf('#');
        if (hash >= 0) {
            u = u.substring(0, hash);
        }
        int q = u.indexOf('?');
        if (q < 0) {
            c = u;
            d = null;
            return this;
        }
        c = u.substring(0, q);
        d = new ArrayList<>();
        for (String pair : u.substring(q + 1).split("&", -1)) {
            int eq = pair.indexOf('=');
            d.add(eq < 0 ? pair : pair.substring(0, eq));
            d.add(eq < 0 ? null : pair.substring(eq + 1));
        }
        return this;
    }

    public li.t_2 a() {
        if (d == null) {
            return new li.t_2(c);
        }
        StringBuilder sb = new StringBuilder(c).append('?');
        for (int i = 0; i + 1 < d.size(); i += 2) {
            if (i > 0) {
                sb.append('&');
            }
            sb.append(d.get(i));
            if (d.get(i + 1) != null) {
                sb.append('=').append(d.get(i + 1));
            }
        }
        return new li.t_2(sb.toString());
    }
}
