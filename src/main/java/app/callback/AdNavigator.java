package app.callback;

/**
 * Receives the clicked position once the interstitial ad (if any) is done.
 */
public interface AdNavigator {
    /**
     * position is the item that was clicked before the ad was shown.
     */
    void onItemClick(int position);
}
