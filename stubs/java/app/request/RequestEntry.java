// Stand-in for an unidentified library's pending request: delivered once to its callback, then
// dropped from its owner's pending list (ActivityActionTask case 19).
package app.request;

import java.util.ArrayList;

public class RequestEntry {
    public boolean done;
    public ResultCallback callback;
    public Object value;
    public Owner owner;

    public static class Owner {
        public final ArrayList<RequestEntry> pending = new ArrayList<>();
    }
}
