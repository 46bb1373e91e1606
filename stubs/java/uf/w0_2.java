// Stand-in for gRPC's MethodDescriptor.MethodType (renamed uf.w0_2).
package uf;

public enum w0_2 {
    UNARY, SERVER_STREAMING
}
