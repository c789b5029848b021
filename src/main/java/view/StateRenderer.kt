package view

/** Renders a state; [reset] clears what it drew before the state is rendered again. */
abstract class StateRenderer {
    @JvmField
    var state: Any? = null

    abstract fun render(state: Any?)

    /** Clears the renderer's drawn content. */
    open fun clear() {
    }

    companion object {
        @JvmStatic
        fun reset(renderer: StateRenderer) = renderer.clear()
    }
}
