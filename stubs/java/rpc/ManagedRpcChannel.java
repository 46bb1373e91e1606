// Stand-in for gRPC's ManagedChannelImpl (renamed rpc.ManagedRpcChannel): its idle/shutdown calls;
// gRPC can't be had here, so it never connects.
package rpc;

import aggregate.InUseTracker;

import rpcapi.ChannelState;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class ManagedRpcChannel {

    public static final uf.f1_2 SHUTDOWN_STATUS = uf.f1_2.CLOSED.b("Channel shutdown invoked");

    public Object balancerHelper;
    public final DelayedTransport delayedTransport = new DelayedTransport();
    public final ChannelLogger channelLogger = new ChannelLogger();
    public final StateManager stateManager = new StateManager();
    public final Object pendingCallsMarker = new Object();
    public final InUseTracker inUseTracker = new InUseTracker();
    public final SyncContext syncContext = new SyncContext();
    public final Transports transports = new Transports();
    public boolean closed;

    /**
     * Only sets a placeholder balancerHelper; gRPC also starts a load balancer and name resolver
     * here.
     */
    public void exitIdleMode() {
        balancerHelper = new Object();
        stateManager.gotoState(ChannelState.CONNECTING);
    }

    public void shutdownResolver(boolean restart) {
        balancerHelper = null;
    }

    public static final class ChannelLogger {
        public void log(int level, String message) {
            java.util.logging.Logger.getLogger("ManagedChannel").fine(message);
        }
    }

    public static final class StateManager {

        /**
         * Does nothing; gRPC records the state and notifies its listeners.
         */
        public void gotoState(ChannelState newState) {
        }
    }

    // SynchronizationContext: runs queued tasks in order on drain().
    public static final class SyncContext implements Executor {
        private final Queue<Runnable> queue = new ArrayDeque<>();

        /**
         * Only queues the task; gRPC's execute also drains the queue at once.
         */
        @Override
        public synchronized void execute(Runnable task) {
            queue.add(task);
        }

        public void drain() {
            Runnable task;
            while ((task = next()) != null) {
                task.run();
            }
        }

        private synchronized Runnable next() {
            return queue.poll();
        }
    }

    // The shared transport executor pool.
    public static final class Transports {

        public void release() {
        }
    }
}
