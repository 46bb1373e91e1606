// Stand-in for Media3's ExoPlayer interface: the player type the app passes around (see player.PlayerController).
package androidx.media3.exoplayer;

public interface ExoPlayer extends u1.v0_2 {
}
