// Stand-in for Google datatransport's Priority (renamed w7.d_2).
package w7;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
