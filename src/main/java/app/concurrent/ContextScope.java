/*
 * Adapts one CoroutineContext into a CoroutineScope: the constructor stores it,
 * getCoroutineContext returns that same reference, and toString prints it inside a
 * CoroutineScope(coroutineContext=...) label.
 */
package app.concurrent;

import context.CoroutineContext;
import coroutines.CoroutineScope;

public final class ContextScope implements CoroutineScope {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }

}
