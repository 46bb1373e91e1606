// Stand-in for an unidentified library's selection state (DelayedTask kind 9 clears it).
package playback;

public class SelectionState {
    public int selectedIndex = -1;
}
