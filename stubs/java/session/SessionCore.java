// Stand-in for Media3's MediaSessionImpl (renamed session.SessionCore): its player, which gives its index
// and position and takes the items set on it.
package session;

import java.util.List;

public class SessionCore {
    public Player player;

    /** Sets the items on the player at the index and position; returns the items set. */
    public Object setItems(SessionController controller, List items, int index, long positionMs) {
        player.setItems(items, index, positionMs);
        return items;
    }

    /** The player as the session sees it. */
    public interface Player {
        int getIndex();

        long getPosition();

        void setItems(List items, int index, long positionMs);
    }
}
