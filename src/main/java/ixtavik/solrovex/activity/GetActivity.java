package ixtavik.solrovex.activity;

/**
 * Holds the constant AdCallback's insets branch 22 reads; the code starts no screen of this name.
 */
public final class GetActivity {

    public static final int DEFAULT_FLAG = 0;

    private GetActivity() {
    }
}
