// Stand-in for Media3's FlagSet.Builder (renamed app.builders.FlagsBuilder).
package app.builders;

import android.util.SparseBooleanArray;

import app.flags.EventFlags;

public final class FlagsBuilder {
    private SparseBooleanArray flags = new SparseBooleanArray();

    public FlagsBuilder(int unused) {
    }

    public FlagsBuilder add(int flag) {
        flags.append(flag, true);
        return this;
    }

    public EventFlags build() {
        EventFlags set = new EventFlags(flags);
        flags = new SparseBooleanArray();
        return set;
    }
}
