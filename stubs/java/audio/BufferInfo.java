// Stand-in for a Media3 audio-sink buffer record (renamed audio.BufferInfo): its size in bytes.
package audio;

public final class BufferInfo {
    public int bytes;
}
