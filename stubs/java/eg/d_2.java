// Stand-in for an RxJava callback interface (renamed eg.d_2): b() is handed an og.h_2.
package eg;

public interface d_2 {
    void b(og.h_2 value);
}
