// Stand-in for Media3's Id3Decoder.FramePredicate (renamed id3.TagFramePredicate).
package id3;

public interface TagFramePredicate {
}
