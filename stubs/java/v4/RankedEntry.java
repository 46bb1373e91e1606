// Stand-in for an unidentified library's ranked entry (SortComparator kind 5, highest first).
package v4;

public interface RankedEntry {
    int rank();
}
