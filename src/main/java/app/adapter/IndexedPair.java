package app.adapter;

import androidx.annotation.NonNull;

/**
 * Couples an ContentAdapter with one position in it.
 */
public final class IndexedPair implements PlayBoxAction {
    public final ContentAdapter owner;
    public final int position;

    public IndexedPair(@NonNull ContentAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
