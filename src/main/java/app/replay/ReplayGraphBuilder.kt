/*
 * Fills a chart model with one line series per participant, using speed or pace values from their
 * splits. Mode 0 takes a model producer transaction and adds line series through a second builder
 * in mode 1, which takes the series builder scope and adds the series.
 */
package app.replay

import app.event.model.ParticipantData
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorLineGraphOptions

/** Builds speed or pace line series for the replay graph. */
class ReplayGraphBuilder(
    private val segments: List<ParticipantData>,
    private val options: JalmeLorLineGraphOptions,
    private val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                val transaction = receiver as CartesianChartModelProducer.Transaction
                transaction.lineSeries(ReplayGraphBuilder(segments, options, 1))
            }
            else -> {
                val lineSeries = receiver as LineCartesianLayerModel.BuilderScope
                if (segments.isEmpty()) {
                    // With no participants, a single one-point series of 0 is still added, so the
                    // chart model is never left without a series.
                    lineSeries.series(listOf(0))
                } else {
                    for (data in segments) {
                        // Each series starts at 0, followed by one value per split
                        val series: List<Double> = when (options) {
                            JalmeLorLineGraphOptions.Speed -> {
                                val zeroList = listOf(0.0)
                                // A split without speed counts as 0.0; speeds [12.0, null] give
                                // the series [0.0, 12.0, 0.0].
                                val speedValues = data.splitData.map { it.speed ?: 0.0 }
                                zeroList + speedValues
                            }
                            JalmeLorLineGraphOptions.Pace -> {
                                val zeroList = listOf(0.0)
                                // Pace follows the same rule: a missing pace becomes 0.0 after the
                                // leading 0.0.
                                val paceValues = data.splitData.map { it.pace ?: 0.0 }
                                zeroList + paceValues
                            }
                        }
                        lineSeries.series(series)
                    }
                }
            }
        }
    }
}
