// Stand-in for Firebase In-App Messaging's MessagesProto.Content (named mb.d_2 here): r() is its
// message-details case number (0 not set, 1 banner, 2 modal, 3 image only, 4 card).
package mb;

public class d_2 {
    public final int detailsCase;

    public d_2(int detailsCase) {
        this.detailsCase = detailsCase;
    }

    public int r() {
        return detailsCase;
    }
}
