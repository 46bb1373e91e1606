// Stand-in for AndroidX AppCompatDelegate: the delegate of one AppCompatActivity.
package androidx.appcompat.app;

public final class AppCompatDelegate {

    AppCompatDelegate(AppCompatActivity activity) {
    }
}
