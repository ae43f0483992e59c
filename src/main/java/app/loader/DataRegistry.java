/*
 * Holds a ModelRegistry built from the given FactoryPool, together with an h_2 created with the
 * argument 2.
 */
package app.loader;

import com.bumptech.glide.h_2;
import pool.FactoryPool;

public final class DataRegistry {
    public final h_2 pool;
    public final ModelRegistry registry;

    public DataRegistry(FactoryPool factory) {
        ModelRegistry m = new ModelRegistry(factory);
        this.pool = new h_2(2);
      this.registry = m;
    }
}
