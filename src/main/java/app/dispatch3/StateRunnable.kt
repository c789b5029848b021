package app.dispatch3

/** Tells the holder's listeners of a new state, on the looper thread it is posted to. */
class StateRunnable(@JvmField val holder: StateHolder, @JvmField val value: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        for (listener in holder.listeners) listener(value)
    }
}
