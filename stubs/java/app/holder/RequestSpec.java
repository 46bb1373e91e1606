// Stand-in for OkHttp's Request as the proxy-tunnel request is copied from it (named app.holder.RequestSpec):
// url (li.t_2) and headers (headers.HeaderBuilder).
package app.holder;

public class RequestSpec {
    public Object url;
    public Object headers;
}
