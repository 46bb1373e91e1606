// Stand-in for OkHttp's MultipartBody.Part (renamed li.w_2): headers a, body b.
package li;

public final class w_2 {
    public final s a;
    public final b0_2 b;

    public w_2(s headers, b0_2 body) {
        this.a = headers;
        this.b = body;
    }
}
