// Stand-in for an unidentified library's position shifted by an offset.
package offset;

public class OffsetPosition implements Position {
    public final long offset;
    public final Position position;

    public OffsetPosition(long offset, Position position) {
        this.offset = offset;
        this.position = position;
    }
}
