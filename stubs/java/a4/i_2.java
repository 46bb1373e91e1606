// Stand-in for Media3's DvbParser (renamed a4.i_2): a subtitle parser the stand-in player never runs.
package a4;

public final class i_2 implements y3.m_2 {
    public i_2(java.util.List initializationData) {
    }
}
