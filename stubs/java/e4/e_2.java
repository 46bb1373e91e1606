// Stand-in for Media3's TtmlParser (renamed e4.e_2): a subtitle parser the stand-in player never runs.
package e4;

public final class e_2 implements y3.m_2 {
}
