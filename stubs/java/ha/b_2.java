// Stand-in for Dagger's Factory (renamed ha.b_2): a provider made by generated code.
package ha;

public interface b_2 extends di.Provider {
}
