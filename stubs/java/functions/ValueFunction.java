// Stand-in for Guava's Function (named functions.ValueFunction).
package functions;

public interface ValueFunction {
    Object apply(Object input);
}
