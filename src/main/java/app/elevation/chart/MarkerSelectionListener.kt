/*
 * Maps a moved chart marker to a participant and reports that participant's id through onSelect;
 * hidden and shown events do nothing. First it finds the known distance nearest the marker's x,
 * and it drops the selection if that distance is 150 or more away. Then it picks a participant
 * whose distance equals x exactly, falling back to the first one. Nothing happens when onSelect is
 * null or nearestItem is empty.
 */
package app.elevation.chart

import app.event.model.ParticipantPosition
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarkerVisibilityListener
import com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget
import kotlin.math.abs

class MarkerSelectionListener(
    val onSelect: ((Long) -> Unit)?,
    val nearestItem: List<ParticipantPosition>,
    val distances: ArrayList<Double>
) : CartesianMarkerVisibilityListener {

    override fun onHidden(marker: CartesianMarker) {
    }

    override fun onUpdated(
        marker: CartesianMarker,
        markedTargets: List<CartesianMarker.Target>
    ) {
        if (onSelect != null && !nearestItem.isEmpty()) {
            // Only the first target is read, so an empty list throws.
            val selectedDistance = (markedTargets[0] as LineCartesianLayerMarkerTarget).x
            // Linear scan that keeps the first smallest gap, since ties fail the strict compare:
            // distances [100, 300] with x 180 give gaps 80 and 120, so 100 is kept.
            var nearest = distances.firstOrNull()
            if (nearest != null) {
                if (distances.size > 1) {
                    var best = abs(nearest - selectedDistance)
                    for (distance in distances.drop(1)) {
                        var temp = abs(distance - selectedDistance)
                        if (best.compareTo(temp) > 0) {
                            nearest = distance
                            best = temp
                        }
                    }
                }
            }

            // Selections too far from any known distance are ignored
            val offset = abs((nearest ?: selectedDistance) - selectedDistance)
            // With nearest 100 and x 260 the offset is 160, and the selection is ignored. An empty
            // distances list leaves nearest null, so the offset is 0 and the check passes.
            if (offset >= 150.0) {
                return
            }

            // The first participant is kept unless its distance differs from the marker x; then
            // the first later one whose distance equals the marker x exactly is taken. If none
            // match, the first stays.
            var nearestParticipant = nearestItem.firstOrNull()
            if (nearestParticipant != null && nearestItem.size > 1) {
                var point = 0
                // The comparison is exact Double equality, so 1000.0 against an x of 1000.5 counts
                // as a mismatch.
                if (nearestParticipant.distance != selectedDistance) {
                    point = 1
                }
                for (position in nearestItem.drop(1)) {
                    val positionPoint = if (position.distance != selectedDistance) 1 else 0
                    if (point > positionPoint) {
                        nearestParticipant = position
                        point = positionPoint
                    }
                }
            }

            if (nearestParticipant != null) {
                onSelect.invoke(nearestParticipant.participantId)
            }
        }
    }

    override fun onShown(
        marker: CartesianMarker,
        markedTargets: List<CartesianMarker.Target>
    ) {
    }
}
