/*
 * Implements the image-header parser contract with fixed answers for type and alpha, and a real
 * result only for orientation, which is read as EXIF from a stream. The ByteBuffer orientation
 * overload wraps the buffer as a stream and delegates, so both paths share one reader and the same
 * mapping of a zero result to -1.
 */
package app.drabevex;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import pool.BytePool;
import exif.ExifReader;
import imageheader.HeaderParser;
import support.BufferInputStream;
import bufferutil.BufferHelper;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/** Parser that only reads the EXIF orientation; type and alpha are never detected. */
public final class UnknownImageHeaderParser implements HeaderParser {

    /**
     * Returns UNKNOWN without reading, so nothing is consumed from the stream.
     */
    @Override
    public final ImageHeaderParser$ImageType getType(InputStream inputStream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(InputStream inputStream, BytePool speedTestTask) {
        // Example: a reader result of 6 is returned as 6, while 0 becomes -1.
        int orientation = new ExifReader(inputStream).readOrientation();
        // 0 means no orientation was found
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public final boolean hasAlpha(ByteBuffer byteBuffer, BytePool speedTestTask) {
        return false;
    }

    @Override
    public final boolean hasAlpha(InputStream inputStream, BytePool speedTestTask) {
        return false;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, BytePool speedTestTask) {
        AtomicReference bufferRef = BufferHelper.BUFFER_REF;
        // Wrapping in BufferInputStream routes the work through the stream overload, so
        // orientation handling needs changing only there.
        return getOrientation(new BufferInputStream(byteBuffer), speedTestTask);
    }
}
