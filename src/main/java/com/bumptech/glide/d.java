package com.bumptech.glide;

import android.app.Activity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * Null checks, lazy values and jobs, as the Java code calls them (Kotlin's Intrinsics and stdlib).
 */
public final class d {
    private d() {
    }

    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void m(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Always throws: the lateinit property was read before it was set. */
    public static void f0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T> Lazy<T> O(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static CompletableJob b() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static int U(Random random, IntRange range) {
        return RandomKt.nextInt(random, range);
    }

    // Called at the start of MainActivity.initData; they change nothing.
    public static void z(Activity activity) {
    }

    public static void y(Activity activity) {
    }
}
