// Stand-in for Media3's MediaChunkIterator (renamed u2.m_2).
package u2;

public interface m_2 {
    /** getChunkStartTimeUs */
    long b();

    /** getChunkEndTimeUs */
    long d();

    boolean next();
}
