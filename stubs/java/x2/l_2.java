// Stand-in for Media3's Loader.UnexpectedLoaderException (renamed x2.l_2).
package x2;

import java.io.IOException;

/**
 * Has only the default constructor, so it carries no cause or message; Media3's constructor takes
 * the unexpected cause and builds its message from it.
 */
public final class l_2 extends IOException {
}
