// Stand-in for Google datatransport's Encoding (renamed w7.c_2): made with the payload encoding's name.
package w7;

public final class c_2 {

    public c_2(String name) {
    }
}
