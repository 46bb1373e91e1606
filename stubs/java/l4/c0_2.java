// Stand-in for Media3's MediaSessionImpl (renamed l4.c0_2): t is its PlayerWrapper, j() says it is released,
// l() hands a controller's media items on (here they come back as they are).
package l4;

public class c0_2 {
    public final l1_2 t = new l1_2();
    public boolean released;

    public boolean j() {
        return released;
    }

    public Object l(u_2 controller, immutables.FixedList mediaItems) {
        return mediaItems;
    }
}
