// Stand-in for Google datatransport's Transport (renamed w7.f_2): its name, encoding and
// transformer; nothing is sent from here.
package w7;

public final class f_2 {

    public final String name;
    public final c_2 encoding;
    public final e_2 transformer;

    public f_2(String name, c_2 encoding, e_2 transformer) {
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
    }
}
