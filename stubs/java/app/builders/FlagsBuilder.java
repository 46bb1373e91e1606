// Stand-in for Media3's FlagSet.Builder (renamed app.builders.FlagsBuilder).
package app.builders;

import app.flags.EventFlags;

public final class FlagsBuilder {
    public FlagsBuilder(int unused) {
    }

    public EventFlags build() {
        return new EventFlags();
    }
}
