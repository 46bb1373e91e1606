// Stand-in for a Dagger-generated Firebase In-App Messaging provider type (renamed ha.d_2).
package ha;

public interface d_2 extends b_2 {
}
