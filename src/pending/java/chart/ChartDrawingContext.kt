/*
 * Bundles bounds, scale, model, ranges, stores and flags into one object that serves as both
 * ChartContext and PointScope. Each getter returns its constructor value, except scaleText, which
 * calls textStyle.
 */
package chart

import android.graphics.RectF

import androidx.compose.material.p3

import chartmodel.ChartRanges
import app.ui.common.RankingSection

import android.graphics.Point
import geometry.PointScope

import layer.LayerProvider

import store.CacheStore
import store.ValueStore

/**
 * Every value is fixed at construction and the getters return it as given.
 */
public class ChartDrawingContext(
    @JvmField val bounds: RectF,
    @JvmField val scale: Float,
    @JvmField val drawingState: ValueStore,
    @JvmField val hasTextFlag: Boolean,
    @JvmField val textStyle: p3,
    @JvmField val model: RankingSection,
    @JvmField val ranges: ChartRanges,
    @JvmField val animatedFlag: Boolean,
    @JvmField val layerProvider: LayerProvider,
    @JvmField val markerProvider: Point?,
    @JvmField val interactiveFlag: Boolean,
    @JvmField val cacheStore: CacheStore,
) : ChartContext, PointScope {

    /**
     * scaleText does not multiply by this scale, so the two can differ.
     */
    override fun getScale(): Float = scale

    /**
     * The textStyle result must be a Number, or the cast throws ClassCastException.
     */
    override fun scaleText(value: Float): Float = (textStyle.invoke(value) as Number).toFloat()

    /**
     * Null when no point is set.
     */
    override fun getPoint(): Point? = markerProvider

    override fun getRanges(): ChartRanges = ranges

    override fun getValueStore(): ValueStore = drawingState

    /**
     * hasTextFlag, animatedFlag and interactiveFlag share one type and are passed by position, so
     * argument order alone decides which getter returns which.
     */
    override fun isAnimated(): Boolean = animatedFlag

    override fun hasText(): Boolean = hasTextFlag

    override fun isInteractive(): Boolean = interactiveFlag

    /**
     * Returns the same RectF instance, so any change a caller makes to it also shows here.
     */
    override fun getBounds(): RectF = bounds

    /**
     * CartesianChart.draw and updateDimensions read this model, not their own model parameter, so
     * it decides which layer models are drawn.
     */
    override fun getModel(): RankingSection = model

    override fun getCacheStore(): CacheStore = cacheStore

    override fun getLayerProvider(): LayerProvider = layerProvider
}
