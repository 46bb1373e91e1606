// Stand-in for Media3's Player.Events (renamed u1.s0_2): a type in listener signatures.
package u1;

public final class s0_2 {
}
