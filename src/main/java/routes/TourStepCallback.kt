package routes

import app.dispatch3.ListenerSet

/**
 * The end of the route tour's opening flight (ListenerSet.flyTo from a start position): the tour goes on with
 * its first highlight. showHighlight ends the tour instead when it was stopped meanwhile or has no highlights.
 */
class TourStepCallback(val tour: ListenerSet, val kind: Int) : () -> Unit {
    override fun invoke() {
        tour.showHighlight(0)
    }
}
