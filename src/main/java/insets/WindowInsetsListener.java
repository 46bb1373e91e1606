package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a theme home's root view with the system bar and display cutout insets (type mask 519);
 * variant is the screen.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final int variant;

    public WindowInsetsListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(519);
        // Overwrites any padding the view already had with the inset sizes.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // Returned unconsumed, so child views still receive the same insets.
        return windowInsets;
    }
}
