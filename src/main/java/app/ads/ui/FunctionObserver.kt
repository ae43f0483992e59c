/*
 * Adapts a lambda to a LiveData Observer. equals and hashCode come from the wrapped lambda, so two
 * wrappers around the same lambda compare equal.
 */
package app.ads.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val l: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        l.invoke(value)
    }

    override val functionDelegate: Function<*>
        get() = l
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
