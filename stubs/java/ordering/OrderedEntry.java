// Stand-in for an unidentified library's entry sorted by order (SortComparator default kind).
package ordering;

public class OrderedEntry {
    public int order;
}
