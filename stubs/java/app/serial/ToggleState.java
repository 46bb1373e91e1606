// Stand-in for an unidentified library's active/locked flags (DelayedTask kind 12).
package app.serial;

public class ToggleState {
    public boolean active;
    public boolean locked;
}
