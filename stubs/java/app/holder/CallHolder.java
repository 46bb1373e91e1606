// Stand-in for a gRPC/OkHttp call (named app.holder.CallHolder): state is its connection.CallState;
// cancel() marks it cancelled.
package app.holder;

import connection.CallState;

public class CallHolder {
    public Object state = new CallState();

    public void cancel() {
        ((CallState) state).cancelled = true;
    }
}
