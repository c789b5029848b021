package app.participants

import androidx.navigation.NavDirections
import nu.veldezo.event_core.data.model.Participant

/** The participant's [Participant.mapMarker] directions, called as this package's callers read them. */
fun Participant.getMapMarker(): NavDirections = mapMarker
