// Stand-in for a Media3 session task producing a result (renamed session.ResultFactory).
package session;

public interface ResultFactory {
    Object create(SessionController controller, ResultSink sink, int sequence);
}
