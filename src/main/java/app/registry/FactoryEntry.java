/*
 * Pairs a Class with an m_2 value; both fields are final after construction.
 */
package app.registry;

import w.m_2;

public final class FactoryEntry {
    public final Class type;
    public final m_2 factory;

    public FactoryEntry(Class clz, m_2 factory) {
        this.type = clz;
        this.factory = factory;
    }
}
