// Stand-in for Media3 session's PlayerWrapper (renamed l4.l1_2): takes the playback parameters a controller sets (the stand-in player has no speed to change).
package l4;

public class l1_2 {
    /**
     * Empty body: the parameters go nowhere, while Media3's PlayerWrapper passes them on to its
     * player.
     */
    public void setPlaybackParameters(u1.p0_2 parameters) {
    }
}
