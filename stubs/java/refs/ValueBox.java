// Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef.
package refs;

public final class ValueBox {
}
