// Stand-in for an R8-outlined throw that landed in this package (renamed a_2): s() is Guava's
// "impossible" AssertionError for an unknown RoundingMode; not Cloud Messaging code.
package com.google.android.gms.cloudmessaging;

public final class a_2 {
    private a_2() {}

    public static void s() {
        throw new AssertionError();
    }
}
