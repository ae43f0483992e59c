/*
 * Guava Function whose apply passes the stored graph, the stored node and its input to a static
 * helper: kind 0 uses ImmutableNetwork.a with the graph cast to Network, and any other kind uses
 * ImmutableValueGraph.a with a ValueGraph.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class d implements Function {
    public final int a;
    public final Object c, b;

    public d(int kind, Object graph, Object node) {
        this.a = kind;
        this.c = graph;
        this.b = node;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        int kind = this.a;
        Object node = this.b;
        Object graph = this.c;
        switch (kind) {
            case 0:
                return ImmutableNetwork.a((Network) graph, node, obj);
            default:
                return ImmutableValueGraph.a((ValueGraph) graph, node, obj);
        }
    }
}
