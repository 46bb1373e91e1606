// Stand-in for the class the code names cj.x_2: the import points unrelated uses at it (Media3's
// LoadErrorInfo with the error v and error count u; a bitmap size limit u; a Glide resource
// transcoder g). g hands the resource on unchanged.
package cj;

public class x_2 {
    public Object v;
    public int u;

    @SuppressWarnings("unchecked")
    public <T> T g(Object resource, Object options) {
        return (T) resource;
    }
}
