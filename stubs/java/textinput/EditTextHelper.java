// Stand-in for an unidentified library's helper bound to an EditText (ChannelCallbackHandler kind 17).
package textinput;

import android.widget.EditText;

public class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
