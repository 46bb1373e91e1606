// Stand-in for Media3's Player interface (renamed u1.v0_2): the state getters the app's views read.
package u1;

public interface v0_2 {
    /** isCommandAvailable */
    boolean o0(int command);

    /** getCurrentTimeline */
    e1_2 z0();

    /** getPlaybackState */
    int e();

    /** getCurrentTracks */
    m1_2 h0();

    /** getCurrentMediaItemIndex */
    int n0();

    /** getCurrentPeriodIndex */
    int u();
}
