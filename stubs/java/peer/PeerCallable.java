// Stand-in for androidx.webkit's peer-creating lambda (renamed peer.PeerCallable): variant 3 makes
// the JsReplyProxy for a reply-proxy boundary object.
package peer;

import app.solrovex.handler.JsReplyProxy;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

public final class PeerCallable implements Callable<Object> {

    public final Object boundary;
    public final int variant;

    public PeerCallable(Object boundary, int variant) {
        this.boundary = boundary;
        this.variant = variant;
    }

    @Override
    public Object call() {
        return new JsReplyProxy((JsReplyProxyBoundaryInterface) boundary);
    }
}
