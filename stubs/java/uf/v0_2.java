// Stand-in for gRPC's Metadata (renamed uf.v0_2): header keys and values (none are set here).
package uf;

public final class v0_2 {
}
