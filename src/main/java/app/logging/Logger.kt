package app.logging

/**
 * Declared nowhere in the sources (an R8 bucket name); written from SharedUtils.checkMainThread and
 * runOnMainThread: check fails with the message when the condition does not hold.
 */
object Logger {
    @JvmStatic
    fun check(message: String, condition: Boolean) {
        kotlin.check(condition) { message }
    }

    /** A debug line (the replay screens log their steps with it). */
    @JvmStatic
    fun debug(message: String) {
        timber.log.Timber.d(message)
    }

    /** Reports an unexpected state without failing (a lazy list's drag with a pending scroll left over). */
    @JvmStatic
    fun report(message: String) {
        timber.log.Timber.w(message)
    }
}
