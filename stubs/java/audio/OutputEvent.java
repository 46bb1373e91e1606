// Stand-in for a Media3 DefaultAudioSink event (renamed audio.OutputEvent): the sink it concerns.
package audio;

public final class OutputEvent {
    public AudioOutput output;
}
