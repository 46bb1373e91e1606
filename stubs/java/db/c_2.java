// Stand-in for Media3's Mp4WebvttParser (renamed db.c_2): a subtitle parser the stand-in player never runs.
package db;

public final class c_2 implements y3.m_2 {
    public c_2(int kind) {
    }
}
