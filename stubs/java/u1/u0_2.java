// Stand-in for Media3's Player.PositionInfo (renamed u1.u0_2): a type in listener signatures.
package u1;

public final class u0_2 {
}
