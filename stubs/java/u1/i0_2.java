// Stand-in for Media3's MediaMetadata (renamed u1.i0_2): a type in listener signatures.
package u1;

public final class i0_2 {
}
