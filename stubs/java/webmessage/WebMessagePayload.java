// Stand-in for androidx.webkit's WebMessageCompat (renamed webmessage.WebMessagePayload): a string
// or array-buffer message.
package webmessage;

/**
 * Carries no message ports, unlike WebMessageCompat.
 */
public final class WebMessagePayload {

    public static final int TYPE_STRING = 0;
    public static final int TYPE_ARRAY_BUFFER = 1;

    public final int type;
    public final String data;
    public final byte[] arrayBuffer;

    public WebMessagePayload(String data) {
        this.type = TYPE_STRING;
        this.data = data;
        this.arrayBuffer = null;
    }

    public WebMessagePayload(byte[] arrayBuffer) {
        this.type = TYPE_ARRAY_BUFFER;
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }
}
