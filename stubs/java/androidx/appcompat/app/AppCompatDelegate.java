// Stand-in for AndroidX AppCompatDelegate: the delegate of one AppCompatActivity.
package androidx.appcompat.app;

public final class AppCompatDelegate {

    final AppCompatActivity activity;

    AppCompatDelegate(AppCompatActivity activity) {
        this.activity = activity;
    }
}
