package app.dispatch3

/** Gives the new state from the current one (app.dispatch.TaskRunnable type 1). */
fun interface StateTransform {
    fun apply(state: Any?): Any?
}
