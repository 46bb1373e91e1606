// Stand-in for Media3's HttpDataSource.CleartextNotPermittedException (renamed z1.s).
package z1;

public final class s extends j_2 {
    public s(String message) {
        super(message, null, 2007);
    }
}
