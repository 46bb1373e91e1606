// Stand-in for Glide's Option.CacheKeyUpdater (named codec.KeyUpdater).
package codec;

import java.security.MessageDigest;

public interface KeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
