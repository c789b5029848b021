package participants

/**
 * Written from its caller (app.generated.SwitchLambda kind 12: the row's details.summary.key() is handed to a
 * callback); no class of that name stands in the sources (app.participants.ParticipantRow is a composable, another
 * class). Only what the caller reads: a row's details, their summary and the summary's key.
 */
class ParticipantRow(val details: Details) {
    class Details(val summary: Summary)

    /** The summary of a row's details; key() identifies it. */
    fun interface Summary {
        fun key(): Any?
    }
}
