// Stand-in for AppCompat's DropDownListView: a ListView with its pending hover task.
package widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {

    public Runnable resolveHoverTask;

    public DropDownList(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
