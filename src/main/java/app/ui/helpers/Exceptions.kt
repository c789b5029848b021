package app.ui.helpers

/** Builds the exceptions that requireNotNull/checkNotNull-style checks throw. */
object Exceptions {
    @JvmStatic
    fun illegalState(message: String): IllegalStateException = IllegalStateException(message)
}
