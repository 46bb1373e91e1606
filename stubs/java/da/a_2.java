// Stand-in for Media3's Loader.Loadable (renamed da.a_2): a() loads, b() cancels the load.
package da;

public interface a_2 {
    void a();

    void b();
}
