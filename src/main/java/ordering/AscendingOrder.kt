/*
 * Sorts by natural order; reversed() returns the DescendingOrder singleton instead of wrapping
 * this comparator.
 */
package ordering

object AscendingOrder : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return DescendingOrder
    }

}
