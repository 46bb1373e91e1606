package ixtavik.solrovex.activity;

import androidx.nemosofts.BaseActivity;

/**
 * Holds the constant AdCallback's insets branch 22 reads; the app starts no such screen and it has
 * no layout of its own.
 */
public class GetActivity extends BaseActivity {

}
