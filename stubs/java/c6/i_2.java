// Stand-in for Media3's PgsParser (renamed c6.i_2): a subtitle parser the stand-in player never runs.
package c6;

public final class i_2 implements y3.m_2 {
    public i_2(int kind) {
    }
}
