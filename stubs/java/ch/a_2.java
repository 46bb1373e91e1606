// Stand-in for javax.inject.Provider as Firebase In-App Messaging's code names it (renamed ch.a_2;
// di.Provider extends it).
package ch;

public interface a_2 {
    Object get();
}
