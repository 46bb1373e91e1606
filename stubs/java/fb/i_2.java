// Stand-in for an R8-merged Gson exception (renamed fb.i_2): a JsonParseException-style unchecked error with a kind.
package fb;

public class i_2 extends RuntimeException {

    public i_2(String message, int kind) {
        super(message);
    }
}
