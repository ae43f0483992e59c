/*
 * Pairs a Class with a w.c value; both fields are final once constructed.
 */
package app.registry;

public final class ClassEntry {
    public final Class type;
    public final w.c provider;

    public ClassEntry(Class clz, w.c provider) {
        this.type = clz;
        this.provider = provider;
    }
}
