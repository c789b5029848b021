package graphics

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import showcase.ShowcaseState

/**
 * The onGloballyPositioned callback of a showcase target (app.lambda.DispatchLambda kind 3, `kind` 15): records the
 * target's bounds in the root and its border style in the showcase's state. Written from its caller; no library
 * class was found for it.
 */
class ShowcaseTargetCallback(
    @JvmField val kind: Int,
    @JvmField val state: Any?,
    @JvmField val style: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(coordinates: Any?): Any? {
        val showcase = state as ShowcaseState
        showcase.targetBounds = (coordinates as LayoutCoordinates).boundsInRoot()
        showcase.style = style
        return Unit
    }
}
