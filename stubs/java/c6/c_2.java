// Stand-in for an R8-merged Firebase In-App Messaging Dagger module holder (renamed c6.c_2; the
// code's toolkit.Toolkit): its provided values t and u.
package c6;

public class c_2 {
    public Object t;
    public Object u;
}
