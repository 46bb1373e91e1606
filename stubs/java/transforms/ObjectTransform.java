// Stand-in for Guava's Function (named transforms.ObjectTransform).
package transforms;

public interface ObjectTransform {
    Object apply(Object input);
}
