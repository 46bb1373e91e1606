// Stand-in for gRPC's StreamListener.MessageProducer (renamed g7.j_2); no message is ever received here.
package g7;

public interface j_2 {
}
