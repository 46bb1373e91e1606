// Stand-in for ZXing's WriterException (renamed encoder.EncodeException).
package encoder;

public final class EncodeException extends Exception {

    public EncodeException(String message) {
        super(message);
    }
}
