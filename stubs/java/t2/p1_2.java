// Stand-in for Media3's UnrecognizedInputFormatException (renamed t2.p1_2): no extractor could read the stream.
package t2;

public final class p1_2 extends u1.m0_2 {
    public p1_2(String message, Object sniffFailureDetails) {
        // sniffFailureDetails is dropped in this stub; Media3's exception keeps it.
        super(message, null);
    }
}
