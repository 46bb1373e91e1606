// Stand-in for androidx.webkit's WebMessagePortImpl (renamed port.WebPortHandle).
package port;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class WebPortHandle {

    public WebMessagePortBoundaryInterface boundary;

    public WebPortHandle() {
    }
}
