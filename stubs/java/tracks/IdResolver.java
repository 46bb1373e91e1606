// Stand-in for an unidentified library's int-to-int resolver interface (implemented by TvBoxHelper).
package tracks;

public interface IdResolver {
    int passThrough(int value);

    int addToSparseList(int id);
}
