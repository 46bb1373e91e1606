// Stand-in for Media3's TrackSelectionParameters as Player.Listener passes them (renamed u1.k1_2).
package u1;

public final class k1_2 {
}
