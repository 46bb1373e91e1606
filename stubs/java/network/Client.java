// Stand-in for gRPC's Channel (renamed network.Client): made with its target; gRPC can't be
// had here, so it never connects.
package network;

public class Client {

    public Client(String target) {
    }
}
