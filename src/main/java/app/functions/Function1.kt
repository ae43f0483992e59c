package app.functions

/**
 * One-argument call. Here in P1 and out R give the usual function subtyping.
 */
interface Function1<in P1, out R> : Function<R> {
    public operator fun invoke(p1: P1): R
}
