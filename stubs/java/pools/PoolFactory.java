// Stand-in for Glide's FactoryPools (renamed pools.PoolFactory): threadSafe() gives a pool of up to size objects made by factory.
package pools;

import app.util.DialogHolder;

import q0.e_2;
import u7.a_2;
import u7.c_2;

public final class PoolFactory {

    private PoolFactory() {
    }

    // DialogHolder is the app's FactoryPool: factory, resetter (nothing to reset), SynchronizedPool.
    public static DialogHolder threadSafe(int size, a_2 factory) {
        c_2 resetter = object -> {
        };
        return new DialogHolder(factory, resetter, new e_2(size));
    }
}
