/*
 * Holds an ArrayMap and an AtomicReference, both created empty for each instance. It also holds
 * one shared DEFAULT_REGISTRY value, built once when the class loads, using Object.class for every
 * type argument.
 */
package app.registry;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import y.g0_2;
import y.n_2;

public final class ServiceRegistry {
    public final ArrayMap map = new ArrayMap<>();
    public final AtomicReference ref = new AtomicReference<>();

    public static final g0_2 DEFAULT_REGISTRY;

    static {
        DEFAULT_REGISTRY = new g0_2(Object.class, Object.class, Object.class, Collections.singletonList(new n_2(Object.class, Object.class, Object.class, Collections.emptyList(), new r4.a(), null)), null);
    }
}
