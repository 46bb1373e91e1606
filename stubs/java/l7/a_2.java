// Stand-in for Glide's ResourceTranscoder (renamed l7.a_2): g() transcodes a resource.
package l7;

public interface a_2 {
    z6.w_2 g(z6.w_2 resource, decode.DecodeOptions options);
}
