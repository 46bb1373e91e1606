// Stand-in for Glide's SafeKeyGenerator pool factory lambda (renamed factories.InstanceFactory): makes a new SHA-256 DigestHolder.
package factories;

import digests.DigestHolder;

import u7.a_2;

public final class InstanceFactory implements a_2 {

    public InstanceFactory(int kind) {
    }

    @Override
    public Object c() {
        return new DigestHolder();
    }
}
