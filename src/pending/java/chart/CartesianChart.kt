/*
 * Holds a chart's layers, start and bottom axes and optional marker. Drawing and measuring pair
 * each layer with a model from the chart context through forEachLayer and a reused LayerConsumer.
 * findMarkerTargets picks the targets horizontally nearest a point and tells the listener whether
 * the marker was shown, updated or hidden. It carries that state between calls in lastMarkerHash.
 * equals and hashCode cover the same configuration fields and leave out the marker map, hashes and
 * target maps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chart

import android.graphics.Canvas
import android.graphics.RectF

import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.axis.AxisManager

import callbacks.ChartCallback

import chartmodel.ColumnLayerModel
import chartmodel.LayerModel
import chartmodel.LineLayerModel
import app.ui.common.RankingSection

import dimensions.LayerDimensionsUpdater

import android.graphics.Point

import handlers.HandlerCallback

import hashing.HashCodes

import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer
import layer.ColumnLayer
import layer.LayerDimensions
import layer.LayerRenderer
import layer.LineLayer

import margins.HorizontalLayerMargins

import marker.CacheKeyHolder
import marker.CartesianMarker
import marker.MarkerListener
import marker.MarkerTarget

import sorting.MarkerComparator

import store.ValueStore

import java.util.TreeMap
import java.util.UUID

import kotlin.math.abs

class CartesianChart(
    decorations: Array<CartesianLayer>,
    startAxis: Axis?,
    bottomAxis: Axis?,
    marker: CartesianMarker?,
    markerListener: MarkerListener?,
    @JvmField val layerSet: Function1<*, *>,
    @JvmField val layerList: List<*>,
    @JvmField val range: Function3<*, *, *, *>?,
    @JvmField val markerRanges: Function1<*, *>,
    @JvmField val cacheKeyHolder: CacheKeyHolder,
    @JvmField val chartId: UUID,
    initialMarkerHash: Int?,
    @JvmField val markerMap: LinkedHashMap<Double, CartesianMarker>,
    initialDrawingModelHash: Int?,
) : LayerRenderer<RankingSection> {
    @JvmField
    val markerScope: CartesianMarker? = marker

    @JvmField
    val markerListener: MarkerListener? = markerListener

    /**
     * Null means no marker is showing. findMarkerTargets stores the hash of the last returned
     * target list here to tell a first showing from an update.
     */
    @JvmField
    var lastMarkerHash: Int? = initialMarkerHash

    @JvmField
    var lastHashCache: Int? = initialDrawingModelHash

    @JvmField
    val contextHolder = MarkerScopeBinder(this)

    @JvmField
    val layerMargins: HorizontalLayerMargins = HorizontalLayerMargins(2)

    @JvmField
    val measureCanvas: Canvas = Canvas()

    @JvmField
    val chartState: AxisManager = AxisManager()

    @JvmField
    val sortedLayers: TreeMap<Double, MutableList<MarkerTarget>> = TreeMap()

    @JvmField
    val layerUpdater = ChartCallback(6, this)

    @JvmField
    val rangeUpdater = ChartCallback(7, false)

    @JvmField
    val drawScheduler = HandlerCallback(20, false)

    @JvmField
    val drawingCallback = LayerDimensionsUpdater(1)

    /**
     * Shared across draw calls rather than created per draw; each call overwrites its context,
     * margins and width first.
     */
    @JvmField
    val consumerCache = CartesianLayerConsumer()

    @JvmField
    val invalidator = ChartCallback(8, false)

    @JvmField
    val layerBounds = RectF()

    /**
     * A copy of the constructor array. Its order sets the order in which layers are drawn,
     * measured, updated and matched to models.
     */
    @JvmField
    val layers: List<CartesianLayer> = decorations.toMutableList()

    /**
     * The same TreeMap instance as sortedLayers, so target lists are visited in ascending key
     * order. findMarkerTargets relies on that order to stop early.
     */
    @JvmField
    val layerEntries: TreeMap<Double, MutableList<MarkerTarget>> = sortedLayers

    /**
     * Only the start and bottom axes come from the constructor; top and end are always null here.
     */
    init {
        chartState.startAxis = startAxis
        chartState.topAxis = null
        chartState.endAxis = null
        chartState.bottomAxis = bottomAxis
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is CartesianChart) {
            val thisState = chartState
            val otherState = other.chartState
            // Compares the same fields hashCode mixes, so equal charts hash equally.
            return chartId ==
                    other.chartId &&
                    markerScope == other.markerScope &&
                    markerListener == other.markerListener &&
                    layerSet == other.layerSet &&
                    layerList == other.layerList &&
                    range == other.range &&
                    markerRanges == other.markerRanges &&
                    layers == other.layers &&
                    thisState.startAxis == otherState.startAxis &&
                    thisState.topAxis == otherState.topAxis &&
                    thisState.endAxis == otherState.endAxis &&
                    thisState.bottomAxis == otherState.bottomAxis &&
                    cacheKeyHolder == other.cacheKeyHolder
        }

        return false
    }

    /**
     * The model parameter is not read; layers get their models from chartContext.getModel()
     * instead.
     */
    override fun draw(
        chartContext: ChartContext,
        horizontalLayerMargins: HorizontalLayerMargins,
        layerWidth: Float,
        model: RankingSection,
    ) {
        consumerCache.context = chartContext
        consumerCache.horizontalLayerMargins = horizontalLayerMargins
        consumerCache.layerWidth = layerWidth
        forEachLayer(chartContext.getModel(), consumerCache)
    }

    /**
     * As in draw, models come from chartContext.getModel(); drawingCallback receives the bounds
     * and margins.
     */
    override fun updateDimensions(
        chartContext: ChartContext,
        horizontalLayerMargins: HorizontalLayerMargins,
        bounds: LayerDimensions,
        model: RankingSection,
    ) {
        drawingCallback.context = chartContext
        drawingCallback.layerDimensions = bounds
        drawingCallback.horizontalLayerMargins = horizontalLayerMargins
        forEachLayer(chartContext.getModel(), drawingCallback)
    }

    /**
     * Works on a copy of the model list. Each layer takes the first remaining model of its type,
     * which is then removed so the next layer of that type gets the next one. For example, layers
     * Column, Line, Column with models ColumnA, LineB receive ColumnA, LineB, then null. Any other
     * layer type throws.
     */
    fun forEachLayer(model: RankingSection, consumer: LayerConsumer) {
        val models = model.models.toMutableList()
        for (layer in layers) {
            if (layer is ColumnLayer) {
                val layerModel: LayerModel? = models.filterIsInstance<ColumnLayerModel>().firstOrNull()
                consumer.drawLayer(layerModel, layer)
                if (layerModel != null) {
                    models.remove(layerModel)
                }
                continue
            }
            if (layer !is LineLayer) {
                throw IllegalArgumentException("Unexpected `CartesianLayer` implementation.")
            }
            val layerModel: LayerModel? = models.filterIsInstance<LineLayerModel>().firstOrNull()
            consumer.drawLayer(layerModel, layer)
            if (layerModel != null) {
                models.remove(layerModel)
            }
        }
    }

    /**
     * Without a marker, it returns an empty list and calls no listener. For point.x = 100, a first
     * list at x 98 and 103 gives distance 2 and targets [98]. A next list with an entry at 102
     * ties at 2 and is appended. A list whose nearest entry is 5 away ends the loop.
     */
    fun findMarkerTargets(point: Point?): List<MarkerTarget> {
        var targets: List<MarkerTarget> = emptyList()
        val marker = markerScope ?: return targets
        val listener = markerListener
        if (point != null && layerEntries.isNotEmpty()) {
            var minDistance = Float.POSITIVE_INFINITY
            for (entries in layerEntries.values) {
                val byDistance = entries.groupBy { abs(point.x - it.canvasX()) }
                // Each list must be non-empty, because min() throws on an empty key set.
                val distance = byDistance.keys.min()
                if (distance > minDistance) {
                    break
                }
                // Entries within a quarter unit of the nearest distance count as equally close
                val closest = byDistance.filterKeys { abs(it - distance) <= 0.25f }.values.flatten()
                if (distance < minDistance) {
                    targets = closest
                    minDistance = distance
                    continue
                }
                targets = targets + closest
            }
            // The listener gets onShown when nothing was showing, and onUpdated only when the hash
            // of the target list changed. Nothing is called when the hash is unchanged.
            val hash = targets.hashCode()
            val lastHash = lastMarkerHash
            if (lastHash == null) {
                listener?.onShown(marker, targets)
            } else if (hash != lastHash) {
                listener?.onUpdated(marker, targets)
            }
            lastMarkerHash = hash
            return targets
        }
        // A null point or an empty entry map hides the marker. onHidden fires only if the marker
        // was showing, and the stored hash is cleared either way.
        if (lastMarkerHash != null) {
            listener?.onHidden(marker)
        }
        lastMarkerHash = null
        return targets
    }

    /**
     * Updates each layer in list order, one after another, with the same store and scale.
     */
    suspend fun drawAllLayers(
        renderer: ValueStore,
        scale: Float,
    ) {
        for (layer in layers) {
            layer.update(renderer, scale)
        }
    }

    override fun hashCode(): Int {
        var result = (markerScope?.hashCode() ?: 0) * 31
        result = (result + (markerListener?.hashCode() ?: 0)) * 31
        result = HashCodes.combine((layerSet.hashCode() + result) * 29791, 31, layerList)
        result = (result + (range?.hashCode() ?: 0)) * 31
        result = HashCodes.combine((markerRanges.hashCode() + result) * 31, 31, layers)
        result = (result + (chartState.startAxis?.hashCode() ?: 0)) * 31
        result = (result + (chartState.topAxis?.hashCode() ?: 0)) * 31
        result = (result + (chartState.endAxis?.hashCode() ?: 0)) * 31
        result = (result + (chartState.bottomAxis?.hashCode() ?: 0)) * 31
        result = (chartId.hashCode() + result) * 31
        return cacheKeyHolder.hashCode() + result
    }

    companion object {
        @JvmField
        val MARKER_COMPARATOR = MarkerComparator(12)
    }
}
