package app.participant2

import nu.veldezo.event_core.data.model.Sport

/**
 * The rest of a participant's timings card (app.ui.compose.ParticipantLambda kind 2 draws TimingsCard with the race
 * name, the participant's name, finish time and the event's logo and image, then these): [label] fills the card's
 * averageTime, [primary] its splits, [secondary] its sponsor logo URLs and [tertiary] its sport. Declared nowhere in
 * the sources; written from that caller, which reads only these four fields.
 */
class TimingsCardInfo(
    @JvmField val label: String,
    @JvmField val primary: List<String>,
    @JvmField val secondary: List<String>,
    @JvmField val tertiary: Sport,
)
