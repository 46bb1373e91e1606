// Stand-in for Firebase In-App Messaging's ThickContent (renamed mb.c_2): n() is its message content;
// in-app messaging can't be had here, so nothing makes one.
package mb;

public class c_2 {
    public final mb.d_2 content;

    public c_2(mb.d_2 content) {
        this.content = content;
    }

    public mb.d_2 n() {
        return content;
    }
}
