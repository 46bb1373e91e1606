// Stand-in for Glide's Options (named decode.DecodeOptions; also the code's codec.EncodeOptions and x6.h_2).
package decode;

public final class DecodeOptions {
}
