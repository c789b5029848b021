package nu.veldezo.event_core.data.model

import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.squareup.moshi.Moshi
import nu.veldezo.event_core.data.moshi.ZonedDateTimeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A timeline header button read from the event's JSON leads where its action says. */
class TimelineHeaderButtonTest {

    // The app's Moshi carries the date adapter the counter component needs.
    private val adapter = Moshi.Builder().add(ZonedDateTimeAdapter()).build().adapter(TimelineHeaderComponent::class.java)

    private fun button(action: String): TimelineHeaderComponent.Button =
        adapter.fromJson("""{"type":"button","button_title":"Go","action":"$action"}""") as TimelineHeaderComponent.Button

    @Test
    fun actionsLeadToTheirScreens() {
        assertEquals(R.id.action_global_tracking, button("live_tracking").action!!.directions!!.actionId)
        assertEquals(R.id.action_global_ranking_list, button("ranking").action!!.directions!!.actionId)
        // Registration opens the button's url instead: it has nowhere to navigate.
        assertNull(button("registration").action!!.directions)
    }
}
