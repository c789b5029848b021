// R8 member names of Vico's chart contexts, dimensions and ranges, as app.chart's item placer (LinearAxisRenderer) and
// decorations (ChartEntryMapper, LineRenderer) call them; in their package, so those files need no imports.
@file:JvmName("ChartContextNames")

package app.chart

import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerDimensions
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import android.graphics.RectF

/** The drawing context as its measuring context (R8's field `a` of the drawing context) */
val CartesianDrawingContext.a: CartesianMeasuringContext get() = this

/** layerBounds */
val CartesianDrawingContext.b: RectF get() = layerBounds

/** layerDimensions */
val CartesianDrawingContext.d: CartesianLayerDimensions get() = layerDimensions

/** scroll */
val CartesianDrawingContext.e: Float get() = scroll

/** ranges */
fun CartesianMeasuringContext.e(): CartesianChartRanges = ranges

/** isLtr */
fun CartesianMeasuringContext.h(): Boolean = isLtr

/** model */
fun CartesianMeasuringContext.k(): CartesianChartModel = model

/** layoutDirectionMultiplier (1 left to right, -1 right to left) */
fun CartesianMeasuringContext.l(): Int = layoutDirectionMultiplier

/** extraStore */
val CartesianChartModel.d: ExtraStore get() = extraStore

/** maxX */
fun CartesianChartRanges.a(): Double = maxX

/** minX */
fun CartesianChartRanges.b(): Double = minX

/** getYRange(axisPosition) */
fun CartesianChartRanges.d(axisPosition: Axis.Position.Vertical?): CartesianChartRanges.YRange = getYRange(axisPosition)

/** xLength */
fun CartesianChartRanges.e(): Double = xLength

/** minY */
val CartesianChartRanges.YRange.a: Double get() = minY

/** length */
fun CartesianChartRanges.YRange.a(): Double = length

/** xSpacing */
val CartesianLayerDimensions.a: Float get() = xSpacing

/** unscalableStartPadding (the start padding that does not scale with zoom) */
val CartesianLayerDimensions.d: Float get() = unscalableStartPadding

/** startPadding */
fun CartesianLayerDimensions.d(): Float = startPadding

/** The start axis position's instance (R8's `e_2.a`) */
val Axis.Position.Vertical.Start.a: Axis.Position.Vertical.Start get() = this
