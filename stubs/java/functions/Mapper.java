// Stand-in for a library Function interface (Object apply(Object)).
package functions;

public interface Mapper {
    Object apply(Object input);
}
