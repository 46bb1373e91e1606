// Stand-in for RxJava's PublishProcessor (renamed ah.b_2) as Firebase In-App Messaging's foreground
// notifier uses it: onNext() hands each value to the current subscribers.
package ah;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class b_2 {

    public final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(Consumer<Object> subscriber) {
        subscribers.add(subscriber);
    }

    public void onNext(Object value) {
        for (Consumer<Object> subscriber : subscribers) {
            subscriber.accept(value);
        }
    }
}
