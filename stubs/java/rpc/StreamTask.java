// Stand-in for gRPC's stream flush runnable (renamed rpc.StreamTask).
package rpc;

public final class StreamTask {

    public final Stream stream;

    public StreamTask(Stream stream) {
        this.stream = stream;
    }

    public interface Stream {
        void flush();
    }
}
