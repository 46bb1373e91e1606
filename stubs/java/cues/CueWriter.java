// Stand-in for Media3's SubtitleTranscodingTrackOutput state (renamed cues.CueWriter): the format, scratch
// buffer and output the app's cue consumer writes to.
package cues;

import content.ContentLoader;
import extractor.TrackOutput;
import mediautil.ParsableBytes;

public final class CueWriter {
    public ContentLoader loader;
    public final ParsableBytes buffer = new ParsableBytes();
    public TrackOutput output;
}
