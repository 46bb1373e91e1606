// Stand-in for Media3's DefaultAudioSink (renamed audio.AudioOutput): the state its AudioTrack callbacks read.
package audio;

import java.util.concurrent.atomic.AtomicInteger;

import speedtest.SpeedTestTask;

public class AudioOutput {
    public static final AtomicInteger pendingReleases = new AtomicInteger();

    public OutputListener listener;
    public SpeedTestTask stats;
    public OutputConfig config;
    public TrackCallback activeCallback;
    public boolean playing;
    public boolean endHandled;
    public long lastFeedTime;
}
