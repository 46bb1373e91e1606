// Stand-in for Media3's DefaultAudioSink configuration (renamed audio.OutputConfig): the AudioTrack it plays on.
package audio;

import android.media.AudioTrack;

public final class OutputConfig {
    public AudioTrack audioTrack;
}
