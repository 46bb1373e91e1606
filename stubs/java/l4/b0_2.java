// Stand-in for Media3 MediaSessionStub's SessionTask (renamed l4.b0_2): d() runs the task on a session.
package l4;

public interface b0_2 {
    Object d(c0_2 session, u_2 controller, int sequenceNumber);
}
