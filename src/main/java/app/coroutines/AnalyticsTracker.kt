package app.coroutines

import app.analytics.AnalyticsForwarder
import app.analytics.AnalyticsParams
import app.event.EventTheme
import app.analytics.AnalyticsEvent
import nu.veldezo.event_core.data.model.ProfileRole

/**
 * Every variant value produces the same tracker, since the constructor never reads it.
 */
class AnalyticsTracker(
    val sender: AnalyticsForwarder,
    // Not read; every variant builds the same tracker.
    variant: Int
) {
    fun trackPaymentFailed(productId: String) {
        sender.forward(AnalyticsEvent("tracx_plus_payment_result_failed", AnalyticsParams(productId, 1)))
    }

    fun sendMessage(messageState: String, messageText: String?) {
        sender.forward(
            AnalyticsEvent(
                "mibenix_compose_message_click_send",
                AnalyticsParams(
                    mapOf(
                        "message_state" to messageState,
                        "message_text" to messageText,
                        "event_id" to EventTheme.eventId.takeIf {
                            // An event id of -1 is sent as null rather than as the text "-1".
                            it != -1L
                        }?.toString(),
                        "event_name" to EventTheme.eventName.takeIf {
                            // An empty event name is sent as null, so analytics gets no blank
                            // value.
                            it.isNotEmpty()
                        }
                    )
                )
            )
        )
    }
    fun trackRoleSelection(selectedRole: ProfileRole) {
        sender.forward(
            AnalyticsEvent(
                when (selectedRole) {
                    ProfileRole.PARTICIPANT -> "role_selection_click_role_participant"
                    ProfileRole.VOLUNTEER -> "role_selection_click_role_organizer"
                    ProfileRole.SUPPORTER -> "role_selection_click_role_supporter"
                },
                AnalyticsParams(null, 3)
            )
        )
    }

    // The other names callers use to send one event: track (TimelineActions), analytics.track
    // (TimelineEventHandler), client.sendMessage (NewsletterViewModel). Missing from the sources;
    // each forwards the event like sender.forward.
    fun track(event: AnalyticsEvent) = sender.forward(event)

    /** track under its R8 name (MibenixClickHandler: analytics.tracker.a(event)). */
    fun a(event: AnalyticsEvent) = sender.forward(event)

    val analytics: AnalyticsTracker
        get() = this

    val client: AnalyticsTracker
        get() = this

    val tracker: AnalyticsTracker
        get() = this

    fun sendMessage(event: AnalyticsEvent) = sender.forward(event)

    // Two more names the screens send one event by: log (the replay screens) and trackEvent (the Plus
    // info and tracking screens); each forwards the event like track.
    fun log(event: AnalyticsEvent) = sender.forward(event)

    /**
     * The tracker itself, under the name the participant detail view model and the role screen log through
     * (analyticsTracker.logger.log, tracker.logger.log(event)).
     */
    /** The tracker itself, under the name the participant detail view model and the role screen log through (logger.log). */
    val logger: AnalyticsTracker
        get() = this

    fun trackEvent(event: AnalyticsEvent) = sender.forward(event)

    /** The forwarder, under the name MainActivity reads it by (it sets the app_name user property on its Firebase). */
    val forwarder: AnalyticsForwarder
        get() = sender

    /** A user property by name, then value, as StartupViewModel sets signed_in (the forwarder takes the value first). */
    fun setUserProperty(name: String, value: String?, providers: List<nu.veldezo.shared.analytics.Analytics.Provider>) =
        sender.setUserProperty(value, name, providers)

    /** This tracker under the name the route map sends its events through (firebase.log(event)). */
    val firebase: AnalyticsTracker
        get() = this

    /** One event under the name the shortcut list sends its view event by (analyticsUtils.tracker.send). */
    fun send(event: AnalyticsEvent) = sender.forward(event)

    /** One event under the name the edit-profile screen sends its view event by (analyticsService.tracker.analyticsEvent). */
    fun analyticsEvent(event: AnalyticsEvent) = sender.forward(event)


    /** A cheer message is sent to [destination] (the chosen recipient's name) with [message]. */
    fun trackSendCheerMessage(destination: String, message: String?) {
        sender.forward(AnalyticsEvent("participant_send_cheer_message_click_send", AnalyticsParams(mapOf("destination" to destination, "message_text" to message))))
    }
}
