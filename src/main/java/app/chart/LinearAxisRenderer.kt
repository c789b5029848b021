/*
 * Supplies axis values taken only from the chart ranges, whatever the measured sizes. The tick
 * lists from b, f and h all come from createTicks, so each of them returns the same seven values
 * for a given range, whether measuring or drawing. Method a yields the range's b() value. Method c
 * subtracts layerDimensions.d from an offset but never goes below zero, and e returns zero for any
 * input.
 */
package app.chart

import dw.d_2
import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import tp.q_2
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerDimensions

internal class LinearAxisRenderer : q_2 {
    override fun a(context: CartesianMeasuringContext): Double {
        // For a finite e(), the product with zero adds nothing, so the result equals range b().
        return context.e()
            .b() + context.e().e() * 0
    }

    override fun b(
        context: CartesianMeasuringContext,
        layerDimensions: CartesianLayerDimensions,
        targetDimensions: d_2?
    ): List<Double> {
        return createTicks(context.e())
    }

    override fun c(
        offset: Float,
        context: CartesianMeasuringContext,
        layerDimensions: CartesianLayerDimensions
    ): Float {
        val localOffset = offset - layerDimensions.d
        // Example: offset 30 with d of 12 gives 18; offset 5 would give -7 and is clamped to 0.
        return if (localOffset < 0f) {
            0f
        } else {
            localOffset
        }
    }

    override fun e(
        offset: Float,
        context: CartesianMeasuringContext,
        layerDimensions: CartesianLayerDimensions
    ): Float {
        return 0f
    }

    override fun f(
        context: CartesianMeasuringContext,
        layerDimensions: CartesianLayerDimensions,
        targetDimensions: d_2?
    ): List<Double> {
        return createTicks(context.e())
    }

    override fun h(
        wrapper: CartesianDrawingContext,
        selectionA: d_2?,
        selectionB: d_2?,
        padding: Float
    ): List<Double> {
        return createTicks(wrapper.a.e())
    }

    companion object {
        // The minimum followed by six steps of a seventh of the range each
        private fun createTicks(range: CartesianChartRanges): List<Double> {
            return buildList {
                add(range.b())
                // Example: b() of 0 and a() of 70 give a step of 10 and ticks 0, 10, 20, 30, 40,
                // 50 and 60, so a() itself is never a tick. When a() equals b(), the step is zero
                // and all seven values are equal.
                val step: Double = (range.a() - range.b()) / 7
                val ticks: Int = 6
                for (i in 0 until ticks) {
                    add(
                        range.b() + step * (i + 1)
                    )
                }
            }
        }
    }
}
