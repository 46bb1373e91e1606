// Stand-in for Media3's PlaybackParameters (renamed u1.p0_2): a type in listener signatures.
package u1;

public final class p0_2 {
}
