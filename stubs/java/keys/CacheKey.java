// Stand-in for Glide's Key (named keys.CacheKey).
package keys;

import java.security.MessageDigest;

public interface CacheKey {
    void updateDigest(MessageDigest messageDigest);
}
