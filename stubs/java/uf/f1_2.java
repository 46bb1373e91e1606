// Stand-in for gRPC's Status (renamed uf.f1_2; also imported as rpcapi.CallStatus): a code (a) and
// a description. h is DEADLINE_EXCEEDED, CLOSED the UNAVAILABLE status transports are shut with;
// b() and withDescription() give a copy with a new description.
package uf;

public final class f1_2 {

    public static final f1_2 h = new f1_2(e1_2.DEADLINE_EXCEEDED, null);
    public static final f1_2 CLOSED = new f1_2(e1_2.UNAVAILABLE, null);

    public final e1_2 a;
    public final String description;

    public f1_2(e1_2 code, String description) {
        this.a = code;
        this.description = description;
    }

    public f1_2 b(String description) {
        return new f1_2(a, description);
    }

    public f1_2 withDescription(String description) {
        return b(description);
    }

    @Override
    public String toString() {
        return "Status{code=" + a + ", description=" + description + "}";
    }
}
