// Stand-in for Google datatransport's TransportFactoryImpl (renamed z7.n_2): a(name, encoding,
// transformer) gives a transport; nothing is sent.
package z7;

public final class n_2 implements w7.g_2 {

    public n_2(String backendName) {
    }

    public w7.f_2 a(String name, w7.c_2 encoding, w7.e_2 transformer) {
        return new w7.f_2(name, encoding, transformer);
    }
}
