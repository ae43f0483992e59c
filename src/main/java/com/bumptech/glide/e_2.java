package com.bumptech.glide;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The coroutine launch and the result check, as the Java coroutines call them.
 */
public final class e_2 {
    private e_2() {
    }

    /** scope.launch(block); the context, start and mask arguments are the default-argument form. */
    public static Job D(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    /** Rethrows the failure a resumed coroutine carries. */
    public static void R(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
