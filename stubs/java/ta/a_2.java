// Stand-in for Firebase In-App Messaging's SystemClock (renamed ta.a_2); nothing reads the time from it here.
package ta;

public final class a_2 {
}
