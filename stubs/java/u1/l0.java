// Stand-in for Media3's MimeTypes (renamed u1.l0).
package u1;

public final class l0 {
    private l0() {
    }

    /** normalizeMimeType */
    public static String p(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String m = mimeType.trim().toLowerCase(java.util.Locale.ROOT);
        switch (m) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return m;
        }
    }
}
