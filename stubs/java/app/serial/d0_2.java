// Stand-in for a Firebase In-App Messaging component type (renamed app.serial.d0_2): only cast from
// its provider; in-app messaging can't be had here.
package app.serial;

public final class d0_2 {
}
