// Stand-in for Glide's Option.CacheKeyUpdater (renamed x6.f_2): g() adds an option's value to a cache key digest.
package x6;

import java.security.MessageDigest;

public interface f_2 {
    void g(byte[] keyBytes, Object value, MessageDigest digest);
}
