package app.adapter;

/**
 * Listener type of the home menu tiles.
 */
public interface PlayBoxAction {
}
