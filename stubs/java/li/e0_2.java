// Stand-in for OkHttp's Response (renamed li.e0_2; also the code's http.HttpResponse): success flag
// J (the code is 2xx), body z / body.
package li;

import client.ApiResponse;

public final class e0_2 {
    public final boolean J;
    public final ApiResponse z;
    public final ApiResponse body;

    public e0_2(bb.o_2 request, int code, String message, ApiResponse body) {
        this.J = code >= 200 && code < 300;
        this.z = body;
        this.body = body;
    }

    public ApiResponse a() {
        return z;
    }

    public ApiResponse body() {
        return z;
    }

    /**
     * Does nothing; OkHttp's Response.close() closes the body.
     */
    public void close() {
    }
}
