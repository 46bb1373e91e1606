// Stand-in for Media3's DefaultTrackSelector.Parameters.Builder (renamed trackselection.TrackParamsBuilder).
package trackselection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.media.TrackOverride;
import tracks.TrackParameters;

public final class TrackParamsBuilder {
    public final Set<Integer> disabledTrackTypes = new HashSet<>();
    public final List<TrackOverride> overrides = new ArrayList<>();
    public int preferredTextRoleFlags;
    public List preferredAudioLanguages = Collections.emptyList();
    public boolean selectUndeterminedTextLanguage;

    public TrackParamsBuilder() {
    }

    public TrackParamsBuilder(TrackParameters parameters) {
        disabledTrackTypes.addAll(parameters.disabledTrackTypes);
        overrides.addAll(parameters.overrides);
        preferredTextRoleFlags = parameters.preferredTextRoleFlags;
        preferredAudioLanguages = parameters.preferredAudioLanguages;
        selectUndeterminedTextLanguage = parameters.selectUndeterminedTextLanguage;
    }

    public TrackParamsBuilder setTrackTypeDisabled(int trackType, boolean disabled) {
        if (disabled) {
            disabledTrackTypes.add(trackType);
        } else {
            disabledTrackTypes.remove(trackType);
        }
        return this;
    }

    public TrackParamsBuilder setTypeDisabled(int trackType, boolean disabled) {
        return setTrackTypeDisabled(trackType, disabled);
    }

    /** A new override replaces any other override of the same track type. */
    public TrackParamsBuilder addOverride(TrackOverride override) {
        // Media3's addOverride replaces only an override of the same group; replacing by track
        // type is what setOverrideForType does.
        overrides.removeIf(o -> o.group.type == override.group.type);
        overrides.add(override);
        return this;
    }

    public TrackSelectionParameters build() {
        return new TrackSelectionParameters(this);
    }
}
