package app.host

import timber.log.Timber

/**
 * The app's debug logger as the flow steps use it ([instance].debug); it writes through Timber.
 * Declared nowhere in the sources; written from its callers.
 */
class BranchLogger private constructor() {

    fun debug(message: String) {
        Timber.d(message)
    }

    companion object {
        @JvmStatic
        val instance = BranchLogger()
    }
}
