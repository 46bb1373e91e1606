// Stand-in for Media3's Id3Decoder.FramePredicate (renamed id3.TagFramePredicate).
package id3;

public interface TagFramePredicate {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
