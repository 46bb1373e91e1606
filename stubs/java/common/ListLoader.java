// Stand-in for Media3's ListenerSet.Event (renamed common.ListLoader): one event handed to a listener.
package common;

public interface ListLoader {
    void invoke(Object listener);
}
