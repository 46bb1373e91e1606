// Stand-in for gRPC's Channel (renamed network.Client): the target it was made for; gRPC can't be
// had here, so it never connects.
package network;

public class Client {

    public final String target;

    public Client(String target) {
        this.target = target;
    }
}
