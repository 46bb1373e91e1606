package base;

import androidx.nemosofts.BaseActivity;

public abstract class BaseSettingActivity extends BaseActivity {
}
