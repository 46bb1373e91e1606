// Stand-in for Media3's Id3Decoder (renamed id3.TagDecoder): keeps the tag's bytes; frames are not parsed.
package id3;

import java.util.Arrays;

import meta.TagMetadata;

public final class TagDecoder {
    private final TagFramePredicate framePredicate;

    public TagDecoder(TagFramePredicate framePredicate) {
        this.framePredicate = framePredicate;
    }

    /** Null when the bytes are not an ID3 tag. */
    public TagMetadata decode(int size, byte[] data) {
        if (size < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        return new TagMetadata(Arrays.copyOf(data, size));
    }
}
