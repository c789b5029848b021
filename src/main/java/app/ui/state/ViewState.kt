package app.ui.state

/**
 * The load state of a screen's data, as the list and profile screens observe it (declared nowhere in
 * the sources; written from those screens): [Loading] while a load runs, [Ok] with the loaded value
 * ([Ready] is the same success state under the name the events list checks), [Error] with the
 * failure. [value] is the loaded value, null unless Ok.
 */
sealed class ViewState<out T> {
    open val value: T?
        get() = null

    object Loading : ViewState<Nothing>()

    open class Ok<out T>(override val value: T) : ViewState<T>()

    class Ready<out T>(value: T) : Ok<T>(value)

    class Error(val error: Throwable) : ViewState<Nothing>()

    /** Runs [block] with the failure when this is an [Error]. */
    fun doOnError(block: (Throwable) -> Unit) {
        if (this is Error) block(error)
    }
}
