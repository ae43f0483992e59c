/*
 * Completion callback that, whatever the cause, removes the given task from the owner's handler
 * queue.
 */
package app.dispatch

import kotlin.jvm.internal.Lambda

internal class RemoveCallbackHandler(
    private val owner: HandlerDispatcher,
    task: DispatchTask
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    private val task: Runnable = task

    override fun invoke(cause: Throwable?) {
        owner.handler.removeCallbacks(task)
    }
}
