// Stand-in for Media3's HttpDataSource.InvalidResponseCodeException (renamed z1.v_2): v is the response code.
package z1;

public final class v_2 extends j_2 {
    public final int v;

    /**
     * The message argument is dropped. Media3 keeps it as responseMessage.
     */
    public v_2(int responseCode, String message) {
        super("Response code: " + responseCode, null, 2004);
        this.v = responseCode;
    }
}
