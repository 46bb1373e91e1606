// Stand-in for Media3's Metadata (renamed u1.k0_2): a type in listener signatures.
package u1;

public final class k0_2 {
}
