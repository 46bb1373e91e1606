// Stand-in for a Media3 player-UI host (renamed x1.a0_2): four parts (g, h, i, j) it updates on player events.
package x1;

public final class a0_2 {
    public Part g;
    public Part h;
    public Part i;
    public Part j;

    public interface Part {
        void a();
    }
}
