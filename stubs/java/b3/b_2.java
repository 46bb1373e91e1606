// Stand-in for Media3's CeaUtil (renamed b3.b_2): g() is consume (SEI messages), f() consumeCcData. The player
// stand-in decodes no closed captions, so both skip the message.
package b3;

public final class b_2 {
    private b_2() {}

    public static void g(long presentationTimeUs, x1.u_2 seiBuffer, Object[] outputs) {
        seiBuffer.position = seiBuffer.limit;
    }

    public static void f(long presentationTimeUs, x1.u_2 ccDataBuffer, Object[] outputs) {
        ccDataBuffer.position = ccDataBuffer.limit;
    }
}
