// Stand-in for that Dagger-generated component (renamed p.a3_2): its scoped providers a to g.
package p;

public final class a3_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
