// Stand-in for Media3's SubtitleParser.Factory (renamed y3.k).
package y3;

import u1.q_2;

public interface k {
    boolean supportsFormat(q_2 format);

    /** getCueReplacementBehavior */
    int h(q_2 format);

    /** create */
    m_2 j(q_2 format);
}
