// Stand-in for Media3's SeekMap (renamed extractor.SeekMap).
package extractor;

public interface SeekMap {
}
