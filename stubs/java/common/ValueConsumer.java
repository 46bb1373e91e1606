// Stand-in for Media3's Consumer (renamed common.ValueConsumer).
package common;

public interface ValueConsumer {
    void accept(Object value);
}
