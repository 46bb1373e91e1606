// Stand-in for AndroidX ExifInterface orientation reading: hands on to the platform ExifInterface.
package exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public class ExifReader {

    private ExifInterface exif;

    public ExifReader(InputStream in) {
        try {
            this.exif = new ExifInterface(in);
        } catch (IOException e) {
            this.exif = null;
        }
    }

    /** The EXIF orientation, or 0 (undefined) when the stream has none or cannot be read. */
    public int readOrientation() {
        return exif == null ? ExifInterface.ORIENTATION_UNDEFINED
                : exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
    }
}
