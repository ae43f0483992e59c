package report

/**
 * Switches for optional behaviour.
 */
object AppFlags {
    /** Lift the chat input above the soft keyboard. */
    var adjustSoftInput: Boolean = true
}
