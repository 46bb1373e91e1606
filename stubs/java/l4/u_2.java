// Stand-in for Media3's MediaSession.ControllerInfo (renamed l4.u_2): the controller a session task runs for.
package l4;

public final class u_2 {
}
