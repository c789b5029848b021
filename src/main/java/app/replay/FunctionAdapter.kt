/*
 * Wraps a Kotlin function so it can be passed where the chart library expects a marker value
 * formatter, forwarding each format call to that function. Equality and hashing follow the wrapped
 * function, not the wrapper instance.
 */
package app.replay

import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker

/** Adapts a function to the marker value formatter interface. */
class FunctionAdapter(
    private val function: (CartesianDrawingContext, List<CartesianMarker.Target>) -> CharSequence,
) : DefaultCartesianMarker.ValueFormatter, kotlin.jvm.internal.FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun format(drawingContext: CartesianDrawingContext, targets: List<CartesianMarker.Target>): CharSequence =
        function.invoke(drawingContext, targets)

    /**
     * Two adapters wrapping the same function instance compare equal, and hashCode uses the same
     * delegate, so the two stay consistent for use in sets and maps.
     */
    override fun equals(other: Any?): Boolean =
        other is DefaultCartesianMarker.ValueFormatter && other is kotlin.jvm.internal.FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
