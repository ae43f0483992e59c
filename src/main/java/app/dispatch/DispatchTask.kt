/*
 * A Runnable that, when run, calls owner.q with the continuation and Unit.
 */
package app.dispatch

import s4.i_2
import s4.j_2

internal class DispatchTask(
    owner: j_2,
    private val continuation: HandlerDispatcher
) : Runnable {
    private val owner: i_2 = owner

    override fun run() {
        with(continuation) { owner.q(continuation, Unit) }
    }
}
