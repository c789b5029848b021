package imaging

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import nu.veldezo.event_core.data.model.Participant

/** The participant's marker image on the elevation chart (ParticipantDetailViewModel.createShareCard). */
object MarkerImages {
    /**
     * A round marker [sizeDp] across, filled with [color] (the event's primary colour) and ringed in white [strokeWidth]
     * dp wide. The same marker for every participant; [participant] names whose marker it is.
     */
    @JvmStatic
    fun createMarkerDrawable(participant: Participant, context: Context, color: Int, strokeWidth: Float, sizeDp: Int): Drawable {
        val density = context.resources.displayMetrics.density
        val size = (sizeDp * density).toInt()
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
            setStroke((strokeWidth * density).toInt(), Color.WHITE)
            setSize(size, size)
        }
    }
}
