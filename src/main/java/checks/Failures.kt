package checks

/** The decompiler's name for kotlin's precondition failures (error(...)). */
object Failures {
    /** throws IllegalStateException(message) */
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
