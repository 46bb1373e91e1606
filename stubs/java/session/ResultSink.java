// Stand-in for a Media3 session result receiver (renamed session.ResultSink).
package session;

public interface ResultSink {
    void deliver(Object result, long sequence);
}
