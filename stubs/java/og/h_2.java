// Stand-in for an RxJava type handed to eg.d_2.b() (renamed og.h_2); no members are called.
package og;

public class h_2 {
}
