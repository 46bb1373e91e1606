// Stand-in for OkHttp's RealConnectionPool (named network.PooledConnections): HttpURLConnection keeps its
// own connections, so it keeps nothing.
package network;

import tasks.JobRunner;

public final class PooledConnections {

    public PooledConnections(JobRunner runner, int maxIdleConnections) {
    }
}
