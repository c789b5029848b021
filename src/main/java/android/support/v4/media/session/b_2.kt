package android.support.v4.media.session

import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import io.ktor.http.decodeURLQueryComponent
import kotlin.math.ceil
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries

/**
 * R8 name `android.support.v4.media.session.b_2`: a static-merge bucket (statics of several libraries). Written
 * here: [h], Compose foundation's finalConstraints for text layout (internal to the library).
 */
object b_2 {
    /**
     * The constraints a text paragraph is laid out with: width up to the bounded max width when it wraps or
     * ellipsizes (else unbounded), at least the min width, no more than the text's max intrinsic width.
     */
    @JvmStatic
    fun h(maxIntrinsicWidth: Float, overflow: TextOverflow, constraints: Constraints, softWrap: Boolean): Constraints {
        val widthMatters = softWrap || overflow == TextOverflow.Ellipsis ||
            overflow == TextOverflow.StartEllipsis || overflow == TextOverflow.MiddleEllipsis
        val maxWidth = if (widthMatters && constraints.hasBoundedWidth) constraints.maxWidth else Constraints.Infinity
        val finalMaxWidth = if (constraints.minWidth == maxWidth) {
            maxWidth
        } else {
            ceil(maxIntrinsicWidth).toInt().coerceIn(constraints.minWidth, maxWidth)
        }
        return Constraints.fitPrioritizingWidth(0, finalMaxWidth, 0, constraints.maxHeight)
    }

    /**
     * Ktor's decodeParameters: the parameters of an encoded builder (params.ParamsBuilder), names and values
     * URL-decoded ('+' in a value read as a space).
     */
    @JvmStatic
    fun e(parameters: params.ParamsBuilder): io.ktor.util.StringValues {
        val builder = io.ktor.http.ParametersBuilder()
        for (key in parameters.names()) {
            val values = parameters.getAll(key)?.map { it.decodeURLQueryComponent(plusIsSpace = true) } ?: emptyList()
            builder.appendAll(key.decodeURLQueryComponent(), values)
        }
        return builder.build()
    }

    /** Vico's lineSeries(transaction, block): the elevation chart's line series (app.elevation.chart.TimetableCollectLambda kind 0). */
    @JvmStatic
    fun p(
        transaction: com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer.Transaction,
        block: (com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel.BuilderScope) -> Unit,
    ) = transaction.lineSeries(block)

    /** The Outlined.ArrowDownward icon's cache: null until ComposeContentLambda kind 10 builds it once. */
    @JvmField
    var e: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** Hilt's EntryPoints.get(component, entryPoint) (argument order as R8 left it: the entry point class first). */
    @JvmStatic
    fun j(entryPoint: Class<*>, component: Any?): Any? = dagger.hilt.EntryPoints.get(component, entryPoint)
}
