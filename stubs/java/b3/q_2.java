// Stand-in for Media3's ExtractorInput (renamed b3.q_2).
package b3;

public interface q_2 {
}
