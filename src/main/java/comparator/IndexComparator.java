package comparator;

import app.model.Channel;
import app.model.Movie;
import app.model.Series;

import java.util.Comparator;

/**
 * Orders channels, movies or series by their numeric stream or series id (higher ids are the
 * newer additions), ascending; ids that are not numbers are compared as text. The kind is the
 * caller's (4 live, 5/6/11 movies, 7/8/12 series).
 */
public final class IndexComparator implements Comparator {
    public final Object owner;
    public final int kind;

    public IndexComparator(int kind) {
        this(null, kind);
    }

    public IndexComparator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        String first = idOf(a);
        String second = idOf(b);
        try {
            // Ids compare by value, so "9" comes before "10"; the trim accepts ids with padding.
            return Long.compare(Long.parseLong(first.trim()), Long.parseLong(second.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            // A null or non-numeric id on either side makes the pair compare as text, with null
            // written as "null".
            return String.valueOf(first).compareTo(String.valueOf(second));
        }
    }

    private static String idOf(Object item) {
        if (item instanceof Movie) {
            return ((Movie) item).streamId;
        }
        if (item instanceof Series) {
            return ((Series) item).seriesId;
        }
        // Any item that is not a Movie or a Series is cast to Channel; other types throw
        // ClassCastException.
        return ((Channel) item).streamId;
    }
}
