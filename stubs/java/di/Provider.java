// Stand-in for javax.inject.Provider (renamed di.Provider; the same interface is also named ch.a_2
// and ra.a_2 in the code, which it extends).
package di;

public interface Provider extends ch.a_2, ra.a_2 {
    @Override
    Object get();
}
