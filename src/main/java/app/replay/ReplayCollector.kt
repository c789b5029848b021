/*
 * Receives values from the flows that ReplayLoader collects and applies them to ReplayViewModel,
 * with kind picking how each value is cast and handled. Kind 0 reduces a participant list to the
 * ids of the selected ones and loads their passings. Kind 1 moves the selected loop to match the
 * replay time while playback is stopped. Any other kind hands graph data and options to the replay
 * cache. The casts are unchecked, so pairing a kind with the wrong flow fails at runtime.
 */
package app.replay

import androidx.lifecycle.viewModelScope
import app.event.model.ParticipantData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SplitX
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorLineGraphOptions
import java.time.Duration

class ReplayCollector(private val viewModel: ReplayViewModel, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val s = value as List<SelectableParticipantWithColor>
                // An empty list launches nothing, so earlier passings stay loaded. A non-empty
                // list with nothing selected still loads, with an empty id list.
                if (s.isNotEmpty()) {
                    val checked = s.filter { it.participant.isSelected }.map { (it.participant.item as Participant).id }
                    // Launching in viewModelScope lets emit return at once instead of suspending
                    // until the passings are loaded.
                    viewModel.viewModelScope.launch {
                        viewModel.loadReplayPassings(checked)
                    }
                }
            }
            1 -> {
                val tx = value as Pair<Duration, List<SplitX>>
                val duration = tx.first
                val split = tx.second
                if (split.isNotEmpty()) {
                    val selectedLoop = viewModel.selectedLoopFlow
                    // While playing, this collector leaves the loop unchanged.
                    if (!viewModel.isPlaying.value) {
                        if (duration != Duration.ZERO) {
                            // Last split that has already been passed at the current replay time
                            val passed = split.lastOrNull {
                                val time = it.time
                                time != null && duration >= time
                            }
                            if (passed != null) {
                                // The loop is one-based. If the replay time has passed the first
                                // two splits, passed sits at index 1 and the loop becomes 2.0.
                                val index = split.indexOf(passed) + 1.0
                                val current = selectedLoop.value
                                if (current == null || current != index) {
                                    selectedLoop.value = index
                                }
                            }
                        } else {
                            // A zero replay time resets the loop to 0.0, which
                            // ReplayDataCalculator's default branch turns into split index -1 and
                            // so no split data.
                            selectedLoop.value = 0.0
                        }
                    }
                }
            }
            else -> {
                val sx = value as Pair<List<ParticipantData>, JalmeLorLineGraphOptions>
                viewModel.replayCache.process(GraphDataUpdate(sx.first, sx.second, 0))
            }
        }
    }
}
