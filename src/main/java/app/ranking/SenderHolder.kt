package app.ranking

import app.analytics.AnalyticsForwarder

class SenderHolder(sender: AnalyticsForwarder, variant: Int) {

    val sender: AnalyticsForwarder

    init {
        // Every branch stores the passed forwarder, so variant does not change the field.
        when (variant) {
            1 -> this.sender = sender
            2 -> this.sender = sender
            3 -> this.sender = sender
            else -> this.sender = sender
        }
    }

    /** The forwarder, under the name the ranking screens send their events through. */
    val firebase: AnalyticsForwarder
        get() = sender

    /** This holder under the name the following screen tracks through (`analytics.tracker.track(event)`). */
    val tracker: SenderHolder
        get() = this

    /** Sends the event through the forwarder. */
    fun track(event: app.analytics.AnalyticsEvent) = sender.forward(event)

    /** This holder under the name the rankings screen logs through (`analytics.client.log(event)`). */
    val client: SenderHolder
        get() = this

    /** Sends the event through the forwarder. */
    fun log(event: app.analytics.AnalyticsEvent) = sender.forward(event)
}
