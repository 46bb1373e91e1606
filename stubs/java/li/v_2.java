// Stand-in for OkHttp's MediaType (renamed li.v_2): full value a, type b.
package li;

public final class v_2 {
    public final String a;
    public final String b;

    public v_2(String mediaType, String type, String subtype) {
        this.a = mediaType;
        this.b = type;
    }

    @Override
    public String toString() {
        return a;
    }
}
