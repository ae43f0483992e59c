/*
 * Coroutine exception handler that, on API 26 and 27 only, passes an exception to the thread
 * pre-handler returned by Thread.getUncaughtExceptionPreHandler, found by reflection once and
 * cached.
 */
package app.dispatch

import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Exception handler for Android.
 */
internal class AndroidExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    // Holds `this` until the pre-handler lookup has run, then the found method or null.
    @Volatile
    private var _preHandler: Any? = this

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val apiVersion = Build.VERSION.SDK_INT
        if (apiVersion < 26 || apiVersion >= 28) return
        var preHandler = _preHandler
        // Concurrent first calls may each run the lookup; each stores the same result.
        if (preHandler === this) {
            preHandler = try {
                Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").let {
                    // A method that is not both static and public is treated as absent, since it
                    // is later invoked with a null receiver.
                    it.takeIf { Modifier.isStatic(it.modifiers) && Modifier.isPublic(it.modifiers) }
                }
            } catch (thrown: Throwable) {
                null
            }
            _preHandler = preHandler
        }
        // If the method returns null or something other than an UncaughtExceptionHandler, the
        // exception is not forwarded.
        val handler = (preHandler as? Method)?.invoke(null) as? Thread.UncaughtExceptionHandler
        handler?.uncaughtException(Thread.currentThread(), exception)
    }
}
