// Stand-in for gRPC's ManagedClientTransport (renamed rpc.ClientTransport).
package rpc;

public interface ClientTransport {
    void shutdown(uf.f1_2 status);
}
