package app.replay

import app.event.model.ParticipantData
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorLineGraphOptions

/**
 * Declared nowhere in the sources: the replay line graph's model update (ReplayCollector kind 2,
 * `replayCache.process(GraphDataUpdate(data, options, 0))`): one line per participant, its splits' distance against
 * their pace or speed (the selected option); splits without that value are left out, and so are participants
 * without any. Kind 0 is the only kind used.
 */
class GraphDataUpdate(
    private val data: List<ParticipantData>,
    private val options: JalmeLorLineGraphOptions,
    private val kind: Int,
) : (CartesianChartModelProducer.Transaction) -> Unit {
    override fun invoke(transaction: CartesianChartModelProducer.Transaction) {
        val lines = data.map { participant ->
            participant.splitData.mapNotNull { split ->
                val value = if (options == JalmeLorLineGraphOptions.Pace) split.pace else split.speed
                value?.let { split.distance to it }
            }.sortedBy { it.first }
        }.filter { it.isNotEmpty() }
        if (lines.isEmpty()) return
        transaction.lineSeries {
            lines.forEach { points -> series(points.map { it.first }, points.map { it.second }) }
        }
    }
}

/** Runs [update] on the replay graph's model producer (ReplayViewModel.replayCache). */
suspend fun CartesianChartModelProducer.process(update: GraphDataUpdate) = runTransaction(update)
