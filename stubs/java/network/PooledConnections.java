// Stand-in for OkHttp's RealConnectionPool (named network.PooledConnections): HttpURLConnection keeps its
// own connections, so this only records the runner and the idle-connection limit.
package network;

import tasks.JobRunner;

public final class PooledConnections {
    public final JobRunner runner;
    public final int maxIdleConnections;

    public PooledConnections(JobRunner runner, int maxIdleConnections) {
        this.runner = runner;
        this.maxIdleConnections = maxIdleConnections;
    }
}
