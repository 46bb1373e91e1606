// Stand-in for okio's RealBufferedSink (renamed cj.y_2): wraps the sink it is given.
package cj;

public final class y_2 implements d0_2 {

    /**
     * Sink ignored here; okio's RealBufferedSink writes through it.
     */
    public y_2(Object sink) {
    }
}
