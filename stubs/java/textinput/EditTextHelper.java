// Stand-in for an unidentified library's helper bound to an EditText (ChannelCallbackHandler kind 17).
package textinput;

import android.widget.EditText;

public class EditTextHelper {

    public EditTextHelper(EditText editText) {
    }
}
