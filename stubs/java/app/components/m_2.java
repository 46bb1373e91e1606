// Stand-in for an R8-outlined RxJava/RxAndroid null check (renamed app.components.m_2): throws NullPointerException.
package app.components;

public final class m_2 {
    private m_2() {}

    public static void g(String message) {
        throw new NullPointerException(message);
    }
}
