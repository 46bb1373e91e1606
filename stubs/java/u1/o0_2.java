// Stand-in for Media3's PlaybackException (renamed u1.o0_2): an error code and its cause.
package u1;

public class o0_2 extends Exception {
    public final int errorCode;

    public o0_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /** getErrorCodeName: the text the app shows after "Failed : ". */
    public final String a() {
        // Media3 names the code itself and ignores the message.
        return getMessage() == null ? "ERROR_CODE_" + errorCode : getMessage();
    }
}
