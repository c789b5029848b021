package mapdata

import android.graphics.drawable.Drawable

/**
 * A participant's marker on the elevation chart (built by ParticipantDetailViewModel.createShareCard, placed by
 * material.i0_2 at the x value nearest [xValue]): the participant, its marker image, avatar, name and its distance
 * along the race, and whether the marker stays shown.
 */
data class ParticipantMarker(
    val participantId: Long,
    val icon: Drawable,
    val imageUrl: String?,
    val name: String,
    val xValue: Double,
    val persistent: Boolean,
)
