// Stand-in for Google datatransport's TransportContext (renamed transport.ContextFactory): its
// builder is the R8-merged app.util.DialogHolder (primary backend name, secondary extras,
// tertiary priority), which starts at priority DEFAULT.
package transport;

import app.util.DialogHolder;

public abstract class ContextFactory {

    public static DialogHolder newBuilder() {
        DialogHolder builder = new DialogHolder();
        builder.tertiary = w7.d_2.DEFAULT;
        return builder;
    }
}
