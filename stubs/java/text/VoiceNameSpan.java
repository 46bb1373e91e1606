// Stand-in for Media3's VoiceSpan (renamed text.VoiceNameSpan): the speaker's name.
package text;

public final class VoiceNameSpan {
    public static final String KEY_NAME = "0";

    /**
     * The name is dropped here; Media3's VoiceSpan keeps it as a public field.
     */
    public VoiceNameSpan(String name) {
    }
}
