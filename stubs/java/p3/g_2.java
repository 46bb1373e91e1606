// Stand-in for Media3's Id3Decoder.FramePredicate (renamed p3.g_2): c() says whether to decode a frame id.
package p3;

public interface g_2 {
    boolean c(int majorVersion, int id0, int id1, int id2, int id3);
}
