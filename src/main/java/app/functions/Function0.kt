package app.functions

/**
 * A zero-argument call. The out R lets Function0<Sub> stand in for Function0<Super>.
 */
interface Function0<out R> : Function<R> {
    public operator fun invoke(): R
}
