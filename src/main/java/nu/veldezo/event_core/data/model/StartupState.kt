package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * A representation of the current state the app should start in
 */

@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class StartupState {

    /**
     * App should show a list of all events
     */
    object EventsList : StartupState()

    /**
     * App should show the events overview
     */
    object MireRia : StartupState()

    /**
     * App should start as if it was a dedicated app for an event
     */
    @JsonClass(generateAdapter = true)
    data class EventApp(val event: Event) : StartupState()
}
