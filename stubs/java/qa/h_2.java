// Stand-in for Firebase In-App Messaging's DeveloperListenerManager (renamed qa.h_2): the listeners
// the app registered; no messages are shown here, so none is called.
package qa;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {

    public final List<Object> listeners = new ArrayList<>();
}
