// Stand-in for Google datatransport's Transport (renamed w7.f_2): made with its name, encoding
// and transformer; nothing is sent from here.
package w7;

public final class f_2 {

    public f_2(String name, c_2 encoding, e_2 transformer) {
    }
}
