// Stand-in for gRPC's InsightBuilder (renamed l7.c_2): no stream appends diagnostic entries here,
// so it prints as the empty list "[]".
package l7;

public final class c_2 {

    public c_2(int variant) {
    }

    @Override
    public String toString() {
        return "[]";
    }
}
