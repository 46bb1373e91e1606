// Stand-in for Media3's Metadata holding an ID3 tag (renamed meta.TagMetadata): the tag's frames are not parsed.
package meta;

public final class TagMetadata {
}
