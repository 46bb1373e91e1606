// Stand-in for OneSignal's Continue.none() continuation (renamed consent.ConsentListener): the
// result of a permission request is dropped.
package consent;

public final class ConsentListener {

    public ConsentListener() {
    }
}
