// Stand-in for Google UMP's ConsentRequestParameters (renamed consent.ConsentParams).
package consent;

public final class ConsentParams {

    public ConsentParams() {
    }
}
