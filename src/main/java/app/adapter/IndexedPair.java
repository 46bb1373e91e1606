package app.adapter;

import androidx.annotation.NonNull;

/**
 * Couples an AddSingleUrlTask with one position in it.
 */
public final class IndexedPair {
    public final AddSingleUrlTask owner;
    public final int position;

    public IndexedPair(@NonNull AddSingleUrlTask owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
