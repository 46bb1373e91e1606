// Stand-in for OkHttp's Request (renamed bb.o_2; also the code's loader.ListLoader): url, method, headers, body.
package bb;

import li.c0_2;
import li.s;
import li.t_2;

public final class o_2 {
    public final t_2 a;
    public final String b;
    public final s c;
    public final c0_2 d;

    public o_2(v_2 builder) {
        if (builder.t == null) {
            throw new IllegalStateException("url == null");
        }
        this.a = builder.t;
        this.b = builder.method;
        this.c = builder.v.b();
        this.d = builder.body;
    }
}
