/*
 * Suspends the caller and later resumes it with the given exception, so the call never returns
 * normally.
 */
@file:JvmName("SuspendAndThrow")

package retrofit

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Rethrows the exception only after a dispatch through Dispatchers.Default
suspend fun suspendAndThrow(e: Exception): Nothing = suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
    Dispatchers.Default.dispatch(continuation.context, Runnable {
        // intercepted() routes the resumption through the caller's own dispatcher, so the
        // exception surfaces there.
        continuation.intercepted().resumeWithException(e)
    })
    COROUTINE_SUSPENDED
}
