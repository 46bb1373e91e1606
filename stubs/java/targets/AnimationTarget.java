// Stand-in for the erased target type of AndroidX DynamicAnimation: what the animation moves.
package targets;

public interface AnimationTarget {
}
