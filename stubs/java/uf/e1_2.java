// Stand-in for gRPC's Status.Code (renamed uf.e1_2).
package uf;

public enum e1_2 {
    CANCELLED, DEADLINE_EXCEEDED, UNAVAILABLE
}
