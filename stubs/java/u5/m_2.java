// Stand-in for an R8-outlined AutoValue null check (renamed u5.m_2): g() throws NullPointerException with the message.
package u5;

public final class m_2 {
    private m_2() {}

    public static void g(String message) {
        throw new NullPointerException(message);
    }
}
