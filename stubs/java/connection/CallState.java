// Stand-in for a gRPC/OkHttp call's state (renamed connection.CallState).
package connection;

public final class CallState {

    public boolean cancelled;
    public boolean completed;
}
