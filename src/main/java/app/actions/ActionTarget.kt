package app.actions

/** Written new: the receiver ScopedFactory's kind 20 runs for its side effect (it calls only [perform]). */
interface ActionTarget {
    fun perform()
}
