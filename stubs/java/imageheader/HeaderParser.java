// Stand-in for Glide's ImageHeaderParser (named imageheader.HeaderParser).
package imageheader;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;

import pool.BytePool;

/**
 * Unlike Glide's, these methods declare no IOException.
 */
public interface HeaderParser {
    ImageHeaderParser$ImageType getType(InputStream inputStream);

    ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer);

    int getOrientation(InputStream inputStream, BytePool pool);

    int getOrientation(ByteBuffer byteBuffer, BytePool pool);

    boolean hasAlpha(InputStream inputStream, BytePool pool);

    boolean hasAlpha(ByteBuffer byteBuffer, BytePool pool);
}
