package notifications

import androidx.navigation.NavDirections
import app.modules.RaceFinishDialogAction
import nu.veldezo.event_core.data.model.Participant

/**
 * Declared nowhere in the sources; written from NotificationsCallback: a participant-finished notification opens
 * that participant's race-finish dialog.
 */
fun Participant.toTimelineAction(): NavDirections = RaceFinishDialogAction(id)
