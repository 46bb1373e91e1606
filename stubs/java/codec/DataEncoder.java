// Stand-in for Glide's Encoder (named codec.DataEncoder; also the code's decode.DataEncoder).
package codec;

import java.io.File;

import decode.DecodeOptions;

public interface DataEncoder {
    boolean encode(Object data, File file, DecodeOptions options);
}
