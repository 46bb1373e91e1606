// Stand-in for the class the code names bb.u_2: the import points two unrelated uses at it (Media3's
// VobsubParser, with its scratch buffers t, u and header v, and WorkManager's Trackers, with
// trackers t to w), so it is a plain holder of four slots that is also a y3.m_2 subtitle parser.
package bb;

public class u_2 implements y3.m_2 {
    public Object t;
    public Object u;
    public Object v;
    public Object w;
}
