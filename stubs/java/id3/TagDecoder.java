// Stand-in for Media3's Id3Decoder (renamed id3.TagDecoder): tells an ID3 tag from other bytes; frames are not parsed.
package id3;

import meta.TagMetadata;

public final class TagDecoder {
    public TagDecoder(TagFramePredicate framePredicate) {
    }

    /** Null when the bytes are not an ID3 tag. */
    public TagMetadata decode(int size, byte[] data) {
        if (size < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        return new TagMetadata();
    }
}
