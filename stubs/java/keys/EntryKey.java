// Stand-in for an unidentified library's comparable key (SortComparator kind 1).
package keys;

public abstract class EntryKey implements Comparable<EntryKey> {
}
