/*
 * Bundles a participant's id, optional avatar drawable or URL, initials, distance and selection
 * flag.
 */
package app.event.model

import android.graphics.drawable.Drawable

data class ParticipantPosition(
    val participantId: Long,
    val avatarMarker: Drawable?,
    val avatarUrl: String?,
    val initials: String,
    val distance: Double,
    val isSelected: Boolean
)
