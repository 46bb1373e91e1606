// Stand-in for Glide's GifHeaderParser (renamed w6.c_2): b is the raw data being parsed, c the header read.
package w6;

import java.nio.ByteBuffer;

public class c_2 {
    public ByteBuffer b;
    public Object c;
}
