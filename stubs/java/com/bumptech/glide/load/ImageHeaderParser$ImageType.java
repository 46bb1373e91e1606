// Stand-in for Glide's ImageHeaderParser.ImageType (imported by the code as ImageHeaderParser$ImageType).
package com.bumptech.glide.load;

public enum ImageHeaderParser$ImageType {
    /**
     * Only UNKNOWN; Glide's enum also lists GIF, JPEG, PNG and other types.
     */
    UNKNOWN
}
