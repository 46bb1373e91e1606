package app.model;

import java.io.Serializable;

/**
 * A radio-button row of a choice dialog: a value and its label.
 */
public class OptionItem implements Serializable {

    /**
     * value is what the dialog returns; label is only what is shown.
     */
    public int value;
    public String label;

    public OptionItem(int value, String label) {
        this.value = value;
        this.label = label;
    }
}
