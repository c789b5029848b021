/*
 * Wraps one of four callbacks behind a single function type and picks the behaviour by id. Each
 * branch casts both the argument and the stored callback to the types it expects, so pairing an id
 * with the wrong callback fails with a ClassCastException.
 */
package app.chat.sync2

import app.areas.Area
import app.areas.AreaItem
import androidx.navigation.ActivityNavigator.Destination
import app.routing.RouteOptions
import app.routing.setDestination
import app.state.ValueProvider
import app.state.current
import app.survey.SurveyFull

class CallbackDispatcher(
    private val id: Int,
    private val callback: Any,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(id) {
            0 -> {
                (callback as (SurveyFull) -> Unit)(
                    p1 as SurveyFull
                )
                return Unit
            }
            1 -> {
                setDestination(p1 as RouteOptions, (callback as Destination).id)
                return Unit
            }
            2 -> {
                (p1 as MutableList<Float>).add((callback as ValueProvider<Float>).current())
                return true
            }
            else -> {
                val area = p1 as Area
                // Reuses the listed item whose area matches; when none does, a fresh AreaItem is
                // built for the area.
                return (callback as List<AreaItem>).find {
                    it.area == area
                } ?: AreaItem(area)
            }
        }
    }
}
