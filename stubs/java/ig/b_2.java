// Stand-in for RxJava's Predicate (renamed ig.b_2): test() says whether a value passes.
package ig;

public interface b_2 {
    boolean test(Object value);
}
