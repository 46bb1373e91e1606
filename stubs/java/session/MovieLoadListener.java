// Stand-in for Media3's MediaSessionImpl media-item setter callback (renamed session.MovieLoadListener).
package session;

public interface MovieLoadListener {
    Object onLoad(SessionCore session, SessionController controller, int mode);
}
