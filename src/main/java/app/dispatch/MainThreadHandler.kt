/*
 * Builds the main-thread HandlerDispatcher once at file load, using an async Handler from
 * createMainThreadHandler.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

/**
 * Any failure, including a reflection error on API 28 and above where no exception is caught,
 * leaves the dispatcher null.
 */
private val dispatcher: AndroidDispatcher? = try {
    HandlerDispatcher(createMainThreadHandler(Looper.getMainLooper()))
} catch (thrown: Throwable) {
    null
}

// Builds an async Handler: createAsync on API 28+, otherwise the hidden (Looper, Callback, boolean) constructor.
@VisibleForTesting
fun createMainThreadHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    }
    return try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
        ).newInstance(looper, null, true)
    } catch (exception: NoSuchMethodException) {
        // Falls back to a plain, non-async Handler when the hidden constructor does not exist.
        Handler(looper)
    }
}

@Volatile
private var choreographer: Choreographer? = null
