// Stand-in for AndroidX core's ResourcesCompat.FontCallback (renamed a3.g_2): only passed along; nothing here calls it back.
package a3;

public abstract class g_2 {
}
