/*
 * Looks up ScheduledThreadPoolExecutor's setRemoveOnCancelPolicy(boolean) once, when the class
 * initializes, and keeps the Method in removeOnCancelMethod.
 */
package app.concurrent;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

// setRemoveOnCancelPolicy(boolean)
public abstract class ExecutorMethods {
    public static final Method removeOnCancelMethod;

    static {

        Method privacy = null;
        try {
            privacy = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy",
                boolean.class);
        } catch (Throwable sieDerSendungMitDemTeufel) {

        }
        // Any Throwable from the lookup is swallowed and the field stays null, so callers must
        // check for null before invoking it.
        removeOnCancelMethod = privacy;
    }

}
