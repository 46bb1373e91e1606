// Stand-in for Media3's SeiReader (renamed i4.d0_2): c is its closed-caption track outputs.
package i4;

public class d0_2 {
    public Object[] c = new Object[0];
}
