package ixtavik.solrovex.activity;

import androidx.nemosofts.BaseActivity;

public class ExoPlayerActivity extends BaseActivity {
}
