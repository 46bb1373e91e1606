package epg;

import java.util.ArrayList;

import model.EpgEntry;

/**
 * Callback of a short-EPG load: onStart, then onEpgLoaded with the listings (empty on failure).
 */
public interface ListAdapter {
    void onStart();

    /**
     * Failure gives an empty list, not null, so callers only need to test isEmpty.
     */
    void onEpgLoaded(ArrayList<EpgEntry> epgList);
}
