package app.tracking

/**
 * Base of the GPS self-tracking states (InitialState, PausedState, StartedParticipantState; missing
 * from the sources, written from those subclasses): eight flags in the order the states pass them.
 * What they show can be read off the states: [idle] before the start and after the finish,
 * [running] while started, [paused] while paused, [tracking] and [showsParticipant] while the
 * participant is started or paused, [gpsEnabled] when GPS tracking is on, [showsRace] in every
 * state but the paused one. [reserved] is false in every state.
 */
abstract class CheckboxNode(
    val idle: Boolean,
    val running: Boolean,
    val paused: Boolean,
    val tracking: Boolean,
    val showsParticipant: Boolean,
    val reserved: Boolean,
    open val gpsEnabled: Boolean,
    val showsRace: Boolean,
)

/**
 * The same state base for the finished participant (FinishedState, which names it so; missing from
 * the sources).
 */
abstract class ParticipantNode(
    idle: Boolean,
    running: Boolean,
    paused: Boolean,
    tracking: Boolean,
    showsParticipant: Boolean,
    reserved: Boolean,
    gpsEnabled: Boolean,
    showsRace: Boolean,
) : CheckboxNode(idle, running, paused, tracking, showsParticipant, reserved, gpsEnabled, showsRace)

/**
 * Marker of the timed tracking states (CountdownState, StartedWithStatsState, FinishedState2; missing
 * from the sources, written from them).
 */
interface RealtimeChannelEntry
