// Stand-in for Firebase's TransportRegistrar: each factory hands out a transport factory that
// records what would be sent (datatransport can't be had here).
package com.google.firebase.datatransport;

import container.DialogHolder;

public final class TransportRegistrar {

    private TransportRegistrar() {
    }

    public static Object a(DialogHolder container) {
        return new z7.n_2("cct");
    }

    public static Object b(DialogHolder container) {
        return new z7.n_2("cct");
    }

    public static Object c(DialogHolder container) {
        return new z7.n_2("cct");
    }
}
