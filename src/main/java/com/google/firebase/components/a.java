/*
 * ComponentFactory that forwards its stored argument and the container to one of four static
 * methods chosen by kind: 0 goes to Component.c, 1 to Component.a, 2 to Component.b, and any other
 * value to CrashlyticsRegistrar.a with the argument cast to CrashlyticsRegistrar.
 */
package com.google.firebase.components;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class a implements ComponentFactory {
    public final int a;
    public final Object b;

    /**
     * The constructor takes the argument first and the kind second, the reverse of the field
     * order.
     */
    public a(Object arg, int kind) {
        this.a = kind;
        this.b = arg;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int kind = this.a;
        Object arg = this.b;
        switch (kind) {
            case 0:
                return Component.c(arg, componentContainer);
            case 1:
                return Component.a(arg, componentContainer);
            case 2:
                return Component.b(arg, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) arg, componentContainer);
        }
    }
}
