// Stand-in for an unidentified library's entry ordered by its key (SortComparator kind 1).
package keyed;

import keys.EntryKey;

public class KeyedEntry {
    public EntryKey key;
}
