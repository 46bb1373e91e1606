// Stand-in for FirebaseApp (renamed o9.f_2); Firebase can't be had here, so none is made.
package o9;

public final class f_2 {
}
