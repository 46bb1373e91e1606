package androidx.nemosofts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: onCreate sets the layout the subclass names, through
 * getLayoutResId() or its short name F() (0 means the subclass sets its own content).
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getLayoutResId();
        if (layout != 0) {
            setContentView(layout);
        }
    }

    public int getLayoutResId() {
        return F();
    }

    public int F() {
        return 0;
    }
}
