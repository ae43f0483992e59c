/*
 * Holds a key class, a value class and an l_2 value, all final once the constructor sets them.
 */
package app.registry;

import w.l_2;

public final class TypeBinding {
    public final Class keyClass;
    public final Class valueClass;
    public final l_2 codec;

    public TypeBinding(Class clz, Class valueClz, l_2 codec) {
        this.keyClass = clz;
        this.valueClass = valueClz;
        this.codec = codec;
    }
}
