// Stand-in for Media3's AudioAttributes (renamed u1.d_2): a type in listener signatures.
package u1;

public final class d_2 {
}
