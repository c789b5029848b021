package app.actions

/**
 * An action run with an int argument (FragmentActionDispatcher kind 15 runs it with 0 before its follow-up). Written
 * from its caller; no file implements it.
 */
fun interface IntAction {
    fun run(value: Int)
}
