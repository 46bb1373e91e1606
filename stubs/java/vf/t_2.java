// Stand-in for gRPC's ClientStreamListener (renamed vf.t_2): k() onReady, n() headersRead,
// o() messagesAvailable, p() closed.
package vf;

public interface t_2 {
    void k();

    void n(uf.v0_2 headers);

    void o(g7.j_2 producer);

    void p(uf.f1_2 status, s rpcProgress, uf.v0_2 trailers);
}
