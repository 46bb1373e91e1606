// Stand-in for Firebase In-App Messaging's R8 lambda (renamed q4.t0_2) around a datatransport
// transport (variant 4: the metrics logger's send call).
package q4;

public final class t0_2 {

    public t0_2(Object transport, int variant) {
    }
}
