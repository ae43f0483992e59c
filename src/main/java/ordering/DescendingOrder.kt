/*
 * Calls b.compareTo(a) to invert natural order; reversed() returns the AscendingOrder singleton.
 */
package ordering

object DescendingOrder : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return AscendingOrder
    }

}
