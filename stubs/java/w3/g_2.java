// Stand-in for Media3's OggSeeker (renamed w3.g_2).
package w3;

public interface g_2 {
    /** read */
    long h(b3.q_2 input);

    /** createSeekMap */
    b3.c0_2 f();

    /** startSeek */
    void i(long targetGranule);
}
