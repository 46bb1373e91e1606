// Stand-in for Firebase In-App Messaging's R8 lambda (renamed app.serial.u_2) made from the
// programmatic trigger source pi.s (its flowable's subscribe source).
package app.serial;

public final class u_2 {

    public u_2(pi.s source) {
    }
}
