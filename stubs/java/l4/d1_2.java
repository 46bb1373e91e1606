// Stand-in for Media3 MediaSessionStub's ControllerPlayerTask (renamed l4.d1_2): b() runs on the player for a controller.
package l4;

public interface d1_2 {
    void b(l1_2 player, u_2 controller);
}
