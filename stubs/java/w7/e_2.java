// Stand-in for Google datatransport's Transformer (renamed w7.e_2): turns an event into its payload.
package w7;

public interface e_2 {
    Object apply(Object input);
}
