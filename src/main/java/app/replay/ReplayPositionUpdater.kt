@file:JvmName("ReplayPositionUpdaters")

package app.replay

import android.graphics.Color
import app.event.model.SelectableItem
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

// Declared nowhere in the sources: R8's merged flow of ReplayViewModel's mapped states (the kind picks the mapping), as
// the view model builds it from its source flows (`ReplayPositionUpdater(source, kind)`); written as one function per
// source type so that each result keeps its type.

/** Kind 0: the selected time in whole seconds becomes a Duration. */
fun ReplayPositionUpdater(seconds: StateFlow<Int>, kind: Int): Flow<Duration> {
    require(kind == 0) { "ReplayPositionUpdater kind $kind does not map seconds" }
    return seconds.map { Duration.ofSeconds(it.toLong()) }
}

/**
 * Kind 1: the selected participant becomes a SelectableParticipantWithColor (null stays null), drawn black as
 * updateTracks draws tracks that have no colour of their own.
 */
@JvmName("selectedParticipantWithColor")
fun ReplayPositionUpdater(selected: StateFlow<SelectableItem?>, kind: Int): Flow<SelectableParticipantWithColor?> {
    require(kind == 1) { "ReplayPositionUpdater kind $kind does not map the selected participant" }
    return selected.map { item -> item?.let { SelectableParticipantWithColor(it, Color.BLACK) } }
}
