/*
 * Registry record pairing a transcoder with the source type it accepts and the result type it
 * produces, matched by CueTimeline's lookups.
 */
package app.transcode;

public final class TranscoderEntry {
    public final Class resultType;
    public final Class sourceType;
    public final Transcoder transcoder;

    public TranscoderEntry(Class sourceType, Class resultType, Transcoder transcoder) {
        this.sourceType = sourceType;
        this.resultType = resultType;
        this.transcoder = transcoder;
    }
}
