// Stand-in for a Media3 comparator (renamed g2.a_2): orders the items of a list being sorted.
package g2;

import java.util.Comparator;

public interface a_2 extends Comparator<Object> {
}
