// Stand-in for gRPC's ClientStreamListener.RpcProgress (renamed vf.s).
package vf;

public enum s {
}
