// Stand-in for RxJava's PublishProcessor (renamed ah.b_2) as Firebase In-App Messaging's foreground
// notifier uses it: nothing subscribes here, so onNext() hands its value to no one.
package ah;

public final class b_2 {

    public void onNext(Object value) {
    }
}
