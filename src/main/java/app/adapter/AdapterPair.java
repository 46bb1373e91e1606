package app.adapter;

import androidx.annotation.NonNull;

/**
 * Couples an ContentAdapter with one of its SectionHolder rows.
 */
public final class AdapterPair {
    public final ContentAdapter parent;
    public final SectionHolder section;

    public AdapterPair(@NonNull ContentAdapter parent, @NonNull SectionHolder section) {
        this.parent = parent;
        this.section = section;
    }
}
