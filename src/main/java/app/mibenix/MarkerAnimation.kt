package app.mibenix

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Written new: plays the participant marker's animation that LocationCollector sets (selectedMessage,
 * an AnimationState; LocationCollector launches this as the state's `filter` job). About 60 times a second the
 * marker's point moves from the state's `from` towards its `to` by the elapsed share of its duration (startTime may
 * lie in the past, so it starts mid-segment) into visibleMessageFlow; a state set meanwhile is taken up on the next
 * frame. At the segment's end the position becomes its end index and the job ends.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CheerFeedState.runAnimation() {
    val point = visibleMessageFlow as MutableStateFlow<Any?>
    while (true) {
        val state = selectedMessage ?: return
        val elapsed = System.currentTimeMillis() - state.startTime
        val fraction = if (state.duration <= 0L) 1.0 else (elapsed.toDouble() / state.duration).coerceIn(0.0, 1.0)
        point.value = LatLng(
            state.from.latitude + (state.to.latitude - state.from.latitude) * fraction,
            state.from.longitude + (state.to.longitude - state.from.longitude) * fraction,
        )
        if (fraction >= 1.0 && selectedMessage === state) {
            position = state.toIndex
            return
        }
        delay(16L)
    }
}
