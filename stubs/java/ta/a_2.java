// Stand-in for Firebase In-App Messaging's SystemClock (renamed ta.a_2).
package ta;

public final class a_2 {

    public long now() {
        return System.currentTimeMillis();
    }
}
