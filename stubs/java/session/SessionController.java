// Stand-in for Media3's MediaSession.ControllerInfo (renamed session.SessionController).
package session;

public class SessionController {
}
