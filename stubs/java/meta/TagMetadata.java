// Stand-in for Media3's Metadata holding an ID3 tag (renamed meta.TagMetadata): the raw tag bytes.
package meta;

public final class TagMetadata {
    public final byte[] tag;

    public TagMetadata(byte[] tag) {
        this.tag = tag;
    }
}
