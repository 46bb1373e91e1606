// Stand-in for Google UMP's FormError (renamed f9.h_2): an error code and message (field a).
package f9;

public final class h_2 {

    public final String a;

    /**
     * The error code is dropped, unlike FormError, which keeps it.
     */
    public h_2(int errorCode, String message) {
        this.a = message;
    }
}
