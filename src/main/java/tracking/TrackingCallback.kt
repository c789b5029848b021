package tracking

import app.participant.ui.ParticipantItem
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * Written from its caller (material i0_2 kind 15, the live map's participant card pager: kind 17 is the card
 * click, kind 18 the pager's reset/marker click, ig.l_2.d's third and fourth arguments); no library class was
 * found for it. 17 focuses the map on the tapped card's participant; 18 clears the map's selection.
 */
class TrackingCallback(val fragment: TrackingMapFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            17 -> (item as? ParticipantItem)?.let { fragment.raceViewModel.focusParticipant(it.data.participant.id) }
            else -> fragment.raceViewModel.clearSelection(null)
        }
    }
}
