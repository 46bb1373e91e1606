// Stand-in for Media3's SubtitleParser (renamed y3.m_2): no subtitle is parsed by the stand-in player.
package y3;

public interface m_2 {
}
