/*
 * Builds factory-backed pools over a synchronized androidx pool of the given size, all sharing one
 * resetter instance.
 */
package pool;

import androidx.core.util.Pools;

import app.context.AppHelpers;

public abstract class FactoryPools {
    public static final AppHelpers sharedPool = new AppHelpers(14);

    public static FactoryPool createPool(int size, Factory factory) {
        return new FactoryPool(new Pools.SynchronizedPool(size), factory, sharedPool);
    }
}
