// Stand-in for Media3's DefaultExtractorInput (renamed b3.m_2): w is the position, y the peek offset.
package b3;

public final class m_2 implements q_2 {
    public long w;
    public int y;

    public m_2(z1.h_2 dataReader, long position, long length) {
        // The reader and length are dropped, while Media3 keeps them to read and to report the
        // length.
        this.w = position;
    }
}
