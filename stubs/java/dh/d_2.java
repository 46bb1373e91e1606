// Stand-in for Kotlin's Pair (renamed dh.d_2): a key-value pair, as AndroidX bundleOf takes them.
package dh;

public final class d_2 {
    public final Object a;
    public final Object b;

    public d_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
