// Stand-in for AndroidX core's SupportMenuItem (renamed m0.a_2): a MenuItem with the support extras.
package m0;

import android.view.MenuItem;

public interface a_2 extends MenuItem {
}
