// Stand-in for Media3's SsaParser (renamed c4.a_2): a subtitle parser the stand-in player never runs.
package c4;

public final class a_2 implements y3.m_2 {
    public a_2(java.util.List initializationData) {
    }
}
