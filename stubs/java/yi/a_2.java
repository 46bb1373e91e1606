// Stand-in for OkHttp's PublicSuffixDatabase companion (renamed yi.a_2): b is the wildcard label "*".
package yi;

import cj.j_2;

public final class a_2 {
    public static final j_2 b = new j_2(new byte[] {'*'});

    private a_2() {}
}
