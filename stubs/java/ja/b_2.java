// Stand-in for javax.inject.Provider as this Dagger component names it (renamed ja.b_2): get() gives the value.
package ja;

public interface b_2 {
    Object get();
}
