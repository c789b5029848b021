package app.tracking

import android.graphics.drawable.Drawable
import app.compose.bridge.ColorTokens
import app.compose.bridge.ColorUtils
import app.event.EventTheme
import app.event.model.ParticipantPosition
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import participant.detail.getInitials

/**
 * Updates participant markers based on their current progress.
 */
suspend fun LiveMapViewModel.updateParticipantMarkers() {
    // With no race selection, nothing is updated.
    val list = _raceSelection.value ?: return

    for (participant in list) {
        // Determine position based on state
        val raceDistance = when (participant.state) {
            // Participants who have not started sit at the start. Finished ones use their recorded
            // distance, and the rest use an estimate.
            ParticipantState.BEFORE -> 0.0
            ParticipantState.FINISHED -> participant.raceDistance
            else -> participant.estimateProgress().timelineDistance
        }

        // Check if this is the selected participant
        val isSelected = _selectedParticipantIdInput.value == participant.id

        // Load marker icon with appropriate styling
        val icon = loadMarkerIcon(participant, isSelected)

        // Build the marker entry for this participant
        val permission = ParticipantPosition(
            participantId = participant.id,
            avatarMarker = icon,
            avatarUrl = participant.profile?.avatarUrl,
            initials = participant.getInitials(),
            distance = raceDistance,
            isSelected = isSelected
        )

        // Add if not yet tracked; participants still racing are always replaced
        val shouldAdd = participant.id !in permissionsFlow.value.map { it.participantId }
                || participant.state == ParticipantState.DURING

        // An already tracked participant who is not DURING keeps the old entry, including its old
        // selected styling and icon.
        if (shouldAdd) {
            // The list is copied and reassigned, one participant at a time. Removing first keeps
            // at most one entry per id, and the new entry moves to the end.
            val updatedPermissions = permissionsFlow.value
                .toMutableList()
                .apply {
                    removeAll { it.participantId == participant.id }  // Remove old update
                    add(permission)  // Add new update
                }
            permissionsFlow.value = updatedPermissions
        }
    }
}

/**
 * Loads and styles a marker icon for a participant.
 * Selected participants get larger, highlighted markers.
 */
private suspend fun LiveMapViewModel.loadMarkerIcon(
    participant: Participant,
    isSelected: Boolean
): Drawable? {
    val color = if (isSelected) {
        EventTheme.getPrimaryColor()
    } else {
        ColorUtils.resolveColor(ColorTokens.secondary)
    }

    // Selected markers are twice the size, 16 against 8.
    val size = if (isSelected) 16f else 8f
    val cornerRadius = 80

    return loadMarkerIcon(participant, color, size, cornerRadius)
}
