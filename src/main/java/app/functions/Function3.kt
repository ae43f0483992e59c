package app.functions

/**
 * Three-argument call. Parameters are contravariant and the result covariant.
 */
interface Function3<in P1, in P2, in P3, out R> : Function<R> {
    public operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
