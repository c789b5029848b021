/*
 * Checks which navigation action Participant.mapMarker chooses for each mix of profile and
 * isFollowing. It also checks that the participant's id is carried in the action's arguments under
 * participantId.
 */
package nu.veldezo.event_core.data.model

import com.mylaps.eventapp.maratoncdmxtelcel.R
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which screen a tapped participant opens (Participant.mapMarker): a private profile needs the follow PIN. */
@RunWith(RobolectricTestRunner::class)
class ParticipantFollowRulesTest {

    /**
     * Only profile and isFollowing vary; every other field is fixed, and the id 7 is the value
     * checked in the arguments below.
     */
    private fun participant(profile: ParticipantProfile?, following: Boolean?) = Participant(
        id = 7, firstName = "Ann", lastName = "Lee", chipCode = null, startNumber = "12",
        start = ZonedDateTime.parse("2026-05-03T08:00:00Z"), rankingStart = null, finishTime = null, raceId = 2,
        raceDistance = 10_000.0, gender = null, state = ParticipantState.DURING, speed = 0.0, isFollowing = following,
        profile = profile, event = null, race = null, lastPassing = null, pausedAt = null, gpsEnabled = null,
        canBeFollowed = null,
    )

    @Test
    fun privateProfileNeedsThePinUntilFollowed() {
        // The second argument true makes the profile private, and only this profile leads to the
        // PIN screen.
        val private = ParticipantProfile(null, true)
        // A private profile with following false or null goes to the PIN screen; following true, a
        // non-private profile or no profile at all goes to the detail sheet.
        for ((p, action) in listOf(
            participant(private, following = false) to R.id.action_global_followPinCodeFragment,
            participant(private, following = null) to R.id.action_global_followPinCodeFragment,
            participant(private, following = true) to R.id.action_global_participantDetailBottomSheetFragment,
            participant(ParticipantProfile(null, false), following = false) to R.id.action_global_participantDetailBottomSheetFragment,
            participant(null, following = false) to R.id.action_global_participantDetailBottomSheetFragment,
        )) {
            val directions = p.mapMarker
            // Using $p as the message names the case that failed.
            assertEquals("$p", action, directions.actionId)
            // Both screens read the participant under this key (FollowPinCodeViewModel, the detail sheet's args).
            assertEquals(7L, directions.arguments.getLong("participantId", -1))
        }
    }
}
