// Stand-in for a Firebase In-App Messaging component type (renamed app.serial.f0): only cast from
// its provider; in-app messaging can't be had here.
package app.serial;

public final class f0 {
}
