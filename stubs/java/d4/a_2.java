// Stand-in for Media3's SubripParser (renamed d4.a_2): a subtitle parser the stand-in player never runs.
package d4;

public final class a_2 implements y3.m_2 {
}
