// Stand-in for an unidentified library's scored entry (SortComparator kind 4, highest first).
package scoring;

public interface ScoredEntry {
    float score();
}
