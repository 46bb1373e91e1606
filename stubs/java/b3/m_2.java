// Stand-in for Media3's DefaultExtractorInput (renamed b3.m_2): reads through a DataReader from a position;
// w is the position, y the peek offset.
package b3;

import java.io.IOException;

public final class m_2 implements q_2 {
    public final z1.h_2 dataReader;
    public final long length;
    public long w;
    public int y;

    public m_2(z1.h_2 dataReader, long position, long length) {
        this.dataReader = dataReader;
        this.w = position;
        this.length = length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = dataReader.read(buffer, offset, length);
        if (read > 0) {
            w += read;
        }
        return read;
    }

    @Override
    public long getPosition() {
        return w;
    }
}
