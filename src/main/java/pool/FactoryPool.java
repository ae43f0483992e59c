/*
 * An object pool that falls back to a factory when its backing pool is empty and resets objects on
 * release. acquire takes an object from the backing pool or creates one, then marks any
 * PooledObject as not released. release marks it released, lets the resetter clear it and hands it
 * back to the backing pool. The backing pool's boolean reports whether the object was kept.
 */
package pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPool implements Pools.Pool {
    public final Pools.Pool pool;

    public final Factory factory;

    public final PoolResetter resetter;

    public FactoryPool(Pools.SynchronizedPool pool, Factory factory, PoolResetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public final Object acquire() {
        Object instance = pool.acquire();
        if (instance == null) {
            instance = factory.create();
            // Level 2 is Log.VERBOSE, so creation is logged only when verbose logging is enabled
            // for the FactoryPools tag.
            if (Log.isLoggable("FactoryPools", 2)) {
                StringBuilder message = new StringBuilder("Created new ");
                message.append(instance.getClass());
                Log.v("FactoryPools", message.toString());
            }
        }
        // The flag is cleared on every acquire, whether the object came from the pool or was just
        // created.
        if (instance instanceof PooledObject) {
            ((PooledObject) instance).getReleaseState().released = false;
        }
        return instance;
    }

    @Override
    public final boolean release(Object instance) {
        if (instance instanceof PooledObject) {
            ((PooledObject) instance).getReleaseState().released = true;
        }
        // The reset runs before the object goes back, even when the backing pool is full and
        // rejects it.
        resetter.reset(instance);
        return pool.release(instance);
    }
}
