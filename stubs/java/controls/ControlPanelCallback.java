// Stand-in for an unidentified library callback that refers to its ControlPanel.
package controls;

public class ControlPanelCallback {
    public ControlPanel panel;
}
