package items

import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel

/**
 * The series block of a Vico line chart transaction (app.motion.DispatchLambda kind 2): one series whose x values
 * are the first list and y values the second.
 */
class ItemsLambda(
    private val first: List<*>,
    private val second: List<*>,
    private val kind: Int,
) : (LineCartesianLayerModel.BuilderScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LineCartesianLayerModel.BuilderScope) {
        scope.series(first as Collection<Number>, second as Collection<Number>)
    }
}
