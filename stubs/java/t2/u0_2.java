// Stand-in for Media3's ExtractorOutput as ProgressiveMediaExtractor takes it (renamed t2.u0_2).
package t2;

public interface u0_2 {
}
