// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (named digests.DigestHolder): a SHA-256 digest.
package digests;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder() {
        try {
            this.digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
