// Stand-in for Media3 session's PlayerWrapper (renamed l4.l1_2): holds the playback parameters a controller sets.
package l4;

public class l1_2 {
    public u1.p0_2 playbackParameters;

    public void setPlaybackParameters(u1.p0_2 parameters) {
        this.playbackParameters = parameters;
    }
}
