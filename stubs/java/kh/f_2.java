// Stand-in for an R8-merged holder of three objects (renamed kh.f_2): the Dagger modules of
// Firebase In-App Messaging (executors, app and state) keep their values in t, u and v.
package kh;

public class f_2 {
    public Object t;
    public Object u;
    public Object v;
}
