/*
 * A fold step over an emission context that compares each element with the same key in outer.b,
 * the collect context. For key a.j, the emission job's parent chain must reach the collecting job,
 * or an error is thrown. Any other element must be the identical instance, or the result becomes
 * Int.MIN_VALUE.
 */
package flow

import kotlin.coroutines.CoroutineContext
import r4.a
import t3.g1_2
import t3.k_2
import t3.y0_2
import flow.r_2

class FlowInvariantChecker(@JvmField val outer: r_2) : (Int, CoroutineContext.Element) -> Int {

    // Folds the emission context against the collect context; Int.MIN_VALUE marks a mismatching element
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectElement = outer.b[key]
        if (key === a.j) {
            val collectJob = collectElement as y0_2?
            var emissionJob: y0_2? = element as y0_2
            // Walk up through scope coroutines until the collecting job is reached
            while (emissionJob != null && emissionJob !== collectJob && emissionJob is y3.r_2) {
                // A null handle ends the walk with null.
                val parentHandle = g1_2.b.get(emissionJob as g1_2) as k_2?
                emissionJob = parentHandle?.parent
            }
            if (emissionJob !== collectJob) {
                error("Flow invariant is violated:\n" +
                        "\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of $emissionJob, expected child of $collectJob.\n" +
                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
            }
            // With no collecting job the count stays the same, so 2 stays 2.
            return if (collectJob != null) count + 1 else count
        }
        // A count of 3 becomes 4 on a match; otherwise it becomes Int.MIN_VALUE, and later matches
        // keep it far negative.
        return if (element !== collectElement) Int.MIN_VALUE else count + 1
    }
}
