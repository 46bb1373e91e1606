// Stand-in for the Guava holder whose field y TaskHandler hands to its list transform (renamed h9.p1_2).
package h9;

public class p1_2 {
    public Object y;
}
