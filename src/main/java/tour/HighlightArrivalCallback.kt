package tour

import app.dispatch3.ListenerSet
import com.google.android.gms.maps.model.LatLng
import highlights.Highlight

/**
 * The camera reached the tour's highlight number [index] (ListenerSet.showHighlight): the tour reports the
 * highlight to its step callback and goes on with the next one; once past the last, or when the tour was
 * stopped, showHighlight ends the tour.
 */
class HighlightArrivalCallback(
    val index: Int,
    val kind: Int,
    val tour: ListenerSet,
    val highlight: Highlight,
    val location: LatLng,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (tour.released && !tour.strictMode) {
            (tour.iterationFinishedEvent as (Any?) -> Any?).invoke(highlight)
        }
        tour.showHighlight(index + 1)
    }
}
