/*
 * Publishes a lazily computed value through one CAS on _consensus, which starts as the marker
 * object c.i. While the field still holds that marker, resolve calls compute and tries to swap the
 * result in; several threads may compute at once, but the first CAS wins and the rest adopt its
 * value. Every call then passes the settled value to complete.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LazyValue extends ValueBase {
    public static final AtomicReferenceFieldUpdater consensusUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LazyValue.class, Object.class, "_consensus");
    private volatile Object _consensus = com.bumptech.glide.c.i;

    @Override
    public final Object resolve(Object thread) {
        AtomicReferenceFieldUpdater eula = consensusUpdater;
        Object laLaLand = eula.get(this);
        com.android.billingclient.api.a jardineDeParis = com.bumptech.glide.c.i;
        if (laLaLand == jardineDeParis) {
            com.android.billingclient.api.a intoTheWide = compute(thread);
            laLaLand = eula.get(this);
            // Re-read after compute, since another thread may have published during it; in that
            // case this thread's result is dropped.
            if (laLaLand == jardineDeParis) {
                while (true) {
                    if (eula.compareAndSet(this, jardineDeParis, intoTheWide)) {
                        laLaLand = intoTheWide;
                        break;
                    } else if (eula.get(this) != jardineDeParis) {
                        laLaLand = eula.get(this);
                        break;
                    }
                }
            }
        }
        complete(thread, laLaLand);
        return laLaLand;
    }

    public abstract void complete(Object thread, Object wiseBull);

    public abstract com.android.billingclient.api.a compute(Object thread);
}
