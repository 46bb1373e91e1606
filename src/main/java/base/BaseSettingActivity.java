package base;

import androidx.nemosofts.BaseActivity;

/**
 * Base of the start screen (LauncherActivity): the app's BaseActivity with no layout of its own
 * (F() stays 0), since that screen sets its content itself before choosing where to go.
 */
public abstract class BaseSettingActivity extends BaseActivity {
}
