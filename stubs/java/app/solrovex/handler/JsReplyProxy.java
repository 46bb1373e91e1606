// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl (here under app.solrovex.handler.JsReplyProxy):
// the reply channel of a posted web message.
package app.solrovex.handler;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxy {

    public final JsReplyProxyBoundaryInterface boundary;

    public JsReplyProxy(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
