// Stand-in for an R8-merged AndroidX fragment class (h1_2) only passed along by callers.
package androidx.fragment.app;

public class h1_2 {
}
