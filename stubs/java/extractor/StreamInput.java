// Stand-in for Media3's ExtractorInput (renamed extractor.StreamInput; also called media.ContentLoader): the
// peek calls the app's seekers and sniffers make.
package extractor;

public interface StreamInput {
    long getPosition();

    long getLength();

    /** Peeks length bytes into target at offset. */
    void peek(int offset, int length, byte[] target);

    void resetPeek();

    void skipPeek(int length);
}
