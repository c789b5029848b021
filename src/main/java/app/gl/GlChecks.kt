package app.gl

import java.util.concurrent.atomic.AtomicBoolean

/** State checks of the GL renderer, run before any GL work. */
object GlChecks {
    /** Throws unless the renderer's initialized flag is [expected]. */
    @JvmStatic
    fun checkInitialized(initialized: AtomicBoolean, expected: Boolean) {
        check(initialized.get() == expected) {
            if (expected) "OpenGlRenderer is not initialized." else "OpenGlRenderer is already initialized."
        }
    }

    /** Throws unless the current thread is the GL thread. */
    @JvmStatic
    fun checkGlThread(glThread: Thread?) {
        check(Thread.currentThread() === glThread) { "Method call must be called on the GL thread." }
    }
}
