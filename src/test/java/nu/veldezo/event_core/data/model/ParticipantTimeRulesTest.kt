package nu.veldezo.event_core.data.model

import java.time.Duration
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The race times that rankings, participant cards and the finish share show (Participant's time rules). */
class ParticipantTimeRulesTest {

    private val start = ZonedDateTime.parse("2026-05-03T08:00:00Z")

    private fun participant(state: ParticipantState, finish: ZonedDateTime? = null) = Participant(
        id = 1, firstName = "Ann", lastName = "Lee", chipCode = null, startNumber = "12", start = start,
        rankingStart = null, finishTime = finish, raceId = 2, raceDistance = 10_000.0, gender = null, state = state,
        speed = 0.0, profile = null, event = null, race = null, lastPassing = null, pausedAt = null,
        gpsEnabled = null, canBeFollowed = null,
    )

    @Test
    fun elapsedTimeFollowsTheRacePhase() {
        val now = start.plusMinutes(90)
        assertEquals(Duration.ZERO, participant(ParticipantState.BEFORE).elapsedTime(start, now))
        assertEquals(Duration.ofMinutes(90), participant(ParticipantState.PAUSED).elapsedTime(start, now))
        // A clock behind the start shows no time, not a negative one.
        assertEquals(Duration.ZERO, participant(ParticipantState.DURING).elapsedTime(start, start.minusMinutes(1)))
        // After the race: the finish time counts; without one the clock runs up to now; DNF/DSQ get none.
        assertEquals(Duration.ofMinutes(62), participant(ParticipantState.FINISHED, start.plusMinutes(62)).elapsedTime(start, now))
        assertEquals(Duration.ofMinutes(90), participant(ParticipantState.AFTER).elapsedTime(start, now))
        assertEquals(Duration.ZERO, participant(ParticipantState.DISQUALIFIED, start.plusMinutes(62)).elapsedTime(start, now))
    }

    @Test
    fun finishAndElapsedTextsOfTheSpecialCases() {
        assertEquals("--:--:--", participant(ParticipantState.DID_NOT_FINISH, start.plusMinutes(62)).formatElapsedTime())
        assertEquals("00:00:00", participant(ParticipantState.FINISHED).formatFinishTime(true))
        assertEquals("00:00:00", participant(ParticipantState.FINISHED, start.minusSeconds(1)).formatFinishTime(true))
        assertEquals("00:00:00", participant(ParticipantState.FINISHED, start.plusHours(1001)).formatFinishTime(true))
        assertEquals("01:02:03", participant(ParticipantState.FINISHED, start.plusSeconds(3723)).formatFinishTime(true))
    }
}
