// Stand-in for a library Consumer interface (accept(Object)).
package consumers;

public interface ObjectConsumer {
    void accept(Object value);
}
