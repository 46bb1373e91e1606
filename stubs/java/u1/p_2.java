// Stand-in for Media3's Format.Builder (renamed u1.p_2): the values a Format is built from.
package u1;

/**
 * Holds only Format.Builder's default values; unlike Media3's Format.Builder, it has no setters
 * and no build().
 */
public final class p_2 {
    public String a = null;
    public String b = null;
    public Object c = java.util.Collections.emptyList();
    public String d = null;
    public int e = 0;
    public int f = 0;
    public int g = 0;
    public int h = -1;
    public int i = -1;
    public String j = null;
    public String l = null;
    public String m = null;
    public int n = -1;
    public java.util.List p = java.util.Collections.emptyList();
    public m_2 q = null;
    public long r = Long.MAX_VALUE;
    public int t = -1;
    public int u = -1;
    public int v = -1;
    public int w = -1;
    public float x = -1f;
    public int y = 0;
    public float z = 1f;
    public byte[] A = null;
    public int B = -1;
    public h_2 C = null;
    public int D = -1;
    public int E = -1;
    public int F = -1;
    public int G = -1;
    public int H = 0;
    public int I = 0;
    public int J = -1;
    public int L = 0;
    public int M = 0;
    public int N = 0;
}
