// Stand-in for Media3's TrackSelectionParameters (renamed tracks.TrackParameters): disabled track types,
// track overrides and the preferences the app sets.
package tracks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.media.TrackOverride;
import trackselection.TrackParamsBuilder;

public class TrackParameters {
    public final Set<Integer> disabledTrackTypes;
    public final List<TrackOverride> overrides;
    public final int preferredTextRoleFlags;
    public final List preferredAudioLanguages;
    public final boolean selectUndeterminedTextLanguage;

    protected TrackParameters(TrackParamsBuilder builder) {
        disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTrackTypes));
        overrides = Collections.unmodifiableList(new ArrayList<>(builder.overrides));
        preferredTextRoleFlags = builder.preferredTextRoleFlags;
        // Shares the builder's list rather than holding an immutable one as Media3 does.
        preferredAudioLanguages = builder.preferredAudioLanguages;
        selectUndeterminedTextLanguage = builder.selectUndeterminedTextLanguage;
    }

    public TrackParamsBuilder toBuilder() {
        return new TrackParamsBuilder(this);
    }
}
