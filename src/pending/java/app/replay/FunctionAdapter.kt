package app.replay

import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker

/** Adapts a function to the marker value formatter interface. */
class FunctionAdapter(
    private val function: (sp.g_2, List<CartesianMarker.Target>) -> CharSequence,
) : xp.f_2, kotlin.jvm.internal.FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    override fun b(drawingContext: sp.g_2, targets: List<CartesianMarker.Target>): CharSequence =
        function.invoke(drawingContext, targets)

    /**
     * Two adapters over the same function compare equal, and hashCode follows the same delegate.
     */
    override fun equals(other: Any?): Boolean =
        other is xp.f_2 && other is kotlin.jvm.internal.FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
