// Stand-in for Media3's Player.Commands (renamed u1.r0_2): a type in listener signatures.
package u1;

public final class r0_2 {
}
