// Stand-in for Glide's ArrayPool (named pool.BytePool; also the code's buffers.SpeedTestTask).
package pool;

public interface BytePool {
    Object get(Class arrayClass, int size);

    void put(Object array);
}
