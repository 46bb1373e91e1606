// Stand-in for Media3's MediaSessionStub (renamed l4.h1_2): q() is sendSessionResult; no remote controller
// is connected here, so there is no one to send it to.
package l4;

public final class h1_2 {
    private h1_2() {}

    /**
     * Empty body: no controller gets the result, unlike Media3, which sends it to the controller's
     * callback.
     */
    public static void q(c0_2 session, u_2 controller, int sequenceNumber, s1_2 result) {
    }
}
