package androidx.compose.ui.layout

/**
 * R8 name a() of SubcomposeLayoutState's private getState(): its LayoutNodeSubcompositionsState (an internal class), read
 * by reflection (no public API gives it) and wrapped so that Kotlin callers can reach its members.
 * Caller: app.dispatch2.LambdaDispatcher2 kind 9.
 */
fun SubcomposeLayoutState.a(): SubcompositionsStateRef =
    SubcompositionsStateRef(
        SubcomposeLayoutState::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(this)!!
    )

/** The LayoutNodeSubcompositionsState of a SubcomposeLayoutState. */
class SubcompositionsStateRef(@JvmField val state: Any) {
    /** forceRecomposeChildren(): every active slot is flagged for recomposition and the root is remeasured. */
    fun forceRecomposeChildren() {
        state.javaClass.getMethod("forceRecomposeChildren").invoke(state)
    }
}
