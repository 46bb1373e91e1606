// Stand-in for an unidentified library type passed to TvBoxHelper(HolderSource, int[]).
package holders;

public interface HolderSource {
}
