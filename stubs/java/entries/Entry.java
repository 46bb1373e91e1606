// Stand-in for an unidentified library's entry holding a value (read by ErrorDispatcher.apply).
package entries;

public class Entry {
    public Object value;
}
