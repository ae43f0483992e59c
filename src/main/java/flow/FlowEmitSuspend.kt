package flow

import w3.e_2

// Suspending block that forwards each value to the collector
internal fun <T> flowEmit(collector: e_2<T>): suspend (T) -> Unit = { value ->
    collector.emit(value)
}
