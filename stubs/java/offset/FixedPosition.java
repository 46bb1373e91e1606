// Stand-in for an unidentified library's position that offsets leave unchanged.
package offset;

public class FixedPosition implements Position {
}
