package ixtavik.solrovex.activity;

import androidx.nemosofts.BaseActivity;

public class ExoPlayerLiveActivity extends BaseActivity {
}
