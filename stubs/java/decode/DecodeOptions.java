// Stand-in for Glide's Options (named decode.DecodeOptions; also the code's codec.EncodeOptions).
package decode;

public final class DecodeOptions {
}
