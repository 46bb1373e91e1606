package listeners;

/**
 * Listener type of the player's episode list.
 */
public interface EpisodeListener {
}
