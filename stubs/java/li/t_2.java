// Stand-in for OkHttp's HttpUrl (renamed li.t_2): the URL text; g() gives a builder over it.
package li;

public final class t_2 {
    public final String a;

    public t_2(String url) {
        this.a = url;
    }

    public e5.f_2 g() {
        e5.f_2 builder = new e5.f_2(1);
        builder.i(null, a);
        return builder;
    }

    @Override
    public String toString() {
        return a;
    }
}
