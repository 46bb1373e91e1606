// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl (renamed
// inappcallbacks.DisplayCallbacksImpl): records dismissals and counts impressions; nothing is reported (Firebase can't be
// had here).
package inappcallbacks;

import inappmodel.DismissType;
import inappmodel.DisplayCallbacks;

import java.util.ArrayList;
import java.util.List;

public final class DisplayCallbacksImpl implements DisplayCallbacks {

    public final List<DismissType> dismissals = new ArrayList<>();
    public int impressions;

    @Override
    public void messageDismissed(DismissType dismissType) {
        dismissals.add(dismissType);
    }

    @Override
    public void impressionDetected() {
        impressions++;
    }
}
