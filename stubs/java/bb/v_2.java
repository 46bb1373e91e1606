// Stand-in for OkHttp's Request.Builder (renamed bb.v_2; also the code's loader.DialogHolder and
// request.RequestBuilder): url t, headers v, method and body.
package bb;

import li.c0_2;
import li.r_2;
import li.t_2;

public final class v_2 {
    public t_2 t;
    public r_2 v = new r_2();
    public String method = "GET";
    public c0_2 body;

    public v_2 x(String url) {
        t = new t_2(url);
        return this;
    }

    public v_2 p(String method, c0_2 body) {
        // OkHttp rejects a GET with a body or a POST without one, but nothing is checked here.
        this.method = method;
        this.body = body;
        return this;
    }

    /** post */
    public v_2 r(c0_2 body) {
        return p("POST", body);
    }

    public o_2 l() {
        return new o_2(this);
    }

    public v_2 url(String url) {
        return x(url);
    }

    public v_2 method(String method, c0_2 body) {
        return p(method, body);
    }

    public v_2 post(c0_2 body) {
        return r(body);
    }

    public o_2 build() {
        return l();
    }
}
