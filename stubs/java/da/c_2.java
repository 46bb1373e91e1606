// Stand-in for a Firebase In-App Messaging component type (renamed da.c_2): only cast from its
// module; in-app messaging can't be had here.
package da;

public final class c_2 {
}
