// Stand-in for Media3's MediaSessionStub.SessionTask (renamed session.SessionTask).
package session;

public interface SessionTask {
    void run(ResultSink sink, SessionController controller);
}
