// Stand-in for a Dagger-generated Firebase In-App Messaging provider type (renamed ra.b_2).
package ra;

public interface b_2 extends a_2 {
}
