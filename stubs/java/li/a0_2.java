// Stand-in for OkHttp's Protocol (renamed li.a0_2): t is the ALPN name.
package li;

/**
 * toString() gives "HTTP_1_0" here; OkHttp's Protocol gives the ALPN name.
 */
public enum a0_2 {
    HTTP_1_0("http/1.0");

    public final String t;

    a0_2(String name) {
        this.t = name;
    }
}
