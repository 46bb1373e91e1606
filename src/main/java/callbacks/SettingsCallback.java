package callbacks;

/**
 * Listener type of the settings tiles.
 */
public interface SettingsCallback {
}
