// Declared nowhere in the sources; written from ReplayGraphContent (Java): its type 1 restarts the whole replay graph
// with ReplayGraphComposables.showReplayGraph and the same arguments, whose body is ReplayGraphContent type 0.
@file:JvmName("ReplayGraphComposables")

package replaygraph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.replay.ReplayGraphContent
import charts.GraphState
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorLineGraphOptions

/**
 * The replay graph: option selector, line graph and splits table in a column (app.replay.ReplayGraphContent type 0
 * draws them; this composes it with the given arguments).
 */
@Composable
fun showReplayGraph(
    state: GraphState,
    participants: List<*>,
    option: JalmeLorLineGraphOptions,
    markerValue: Double?,
    splits: List<*>,
    onOptionSelected: (Int) -> Unit,
    onMarkerChange: (Double?) -> Unit,
) {
    val body = ReplayGraphContent(participants, onOptionSelected, state, option, markerValue, onMarkerChange, splits)
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(currentComposer, 0)
}
