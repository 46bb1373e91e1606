package listeners;

/**
 * Listener type of the EPG/catch-up date tab list; the adapter's clicks read its activity.
 */
public interface EpgTabListener {
}
