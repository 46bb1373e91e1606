package app.adapter;

import androidx.annotation.NonNull;

/**
 * Couples an AddSingleUrlTask with one of its SectionHolder rows.
 */
public final class AdapterPair {
    public final AddSingleUrlTask parent;
    public final SectionHolder section;

    public AdapterPair(@NonNull AddSingleUrlTask parent, @NonNull SectionHolder section) {
        this.parent = parent;
        this.section = section;
    }
}
