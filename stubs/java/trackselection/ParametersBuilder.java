// Stand-in for Media3's DefaultTrackSelector (renamed trackselection.ParametersBuilder): holds the current parameters.
package trackselection;

import android.content.Context;

public final class ParametersBuilder {
    private TrackSelectionParameters parameters = new TrackParamsBuilder().build();

    /**
     * Unlike Media3, context is ignored.
     */
    public ParametersBuilder(Context context) {
    }

    /** getParameters */
    public TrackSelectionParameters build() {
        return parameters;
    }

    public void setParameters(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }
}
