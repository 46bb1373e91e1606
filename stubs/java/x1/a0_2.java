// Stand-in for a Media3 player-UI host (renamed x1.a0_2): four parts (g, h, i, j) it updates on player events.
package x1;

public final class a0_2 {
    public final Part g;
    public final Part h;
    public final Part i;
    public final Part j;

    public a0_2(Part g, Part h, Part i, Part j) {
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    public interface Part {
        void a();
    }
}
