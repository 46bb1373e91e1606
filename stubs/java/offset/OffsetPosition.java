// Stand-in for an unidentified library's position shifted by an offset.
package offset;

public class OffsetPosition implements Position {

    public OffsetPosition(long offset, Position position) {
    }
}
