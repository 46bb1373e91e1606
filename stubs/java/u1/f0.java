// Stand-in for Media3's MediaItem as seen by Player.Listener (renamed u1.f0): a type in listener signatures.
package u1;

public final class f0 {
}
