// Stand-in for Media3's DefaultTrackSelector.Parameters (renamed trackselection.TrackSelectionParameters).
package trackselection;

import tracks.TrackParameters;

public final class TrackSelectionParameters extends TrackParameters {
    public TrackSelectionParameters(TrackParamsBuilder builder) {
        super(builder);
    }
}
