// Stand-in for javax.inject.Provider as Firebase In-App Messaging's code names it (renamed ra.a_2;
// di.Provider extends it).
package ra;

public interface a_2 {
    Object get();
}
