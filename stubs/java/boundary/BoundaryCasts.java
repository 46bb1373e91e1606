// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil (renamed boundary.BoundaryCasts):
// wraps an InvocationHandler from the WebView provider in a proxy of the given boundary interface.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryCasts {

    private BoundaryCasts() {
    }

    public static Object cast(Class<?> boundaryInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(BoundaryCasts.class.getClassLoader(), new Class<?>[]{boundaryInterface}, handler);
    }
}
