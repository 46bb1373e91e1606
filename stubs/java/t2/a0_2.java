// Stand-in for Media3's MediaPeriod (renamed t2.a0_2): its track groups (r).
package t2;

public interface a0_2 {
    /** getTrackGroups */
    o1_2 r();
}
