package loading

import android.content.Context
import android.graphics.drawable.Drawable
import imaging.MarkerImages
import nu.veldezo.event_core.data.model.Participant

/**
 * Written from its caller (app.event.model.ParticipantLoadingContinuation, the continuation of a suspending
 * load that keeps a Context, a Participant, two ints and a float); no library class was found for it. Its
 * arguments are those of the participant's map marker (MarkerImages.createMarkerDrawable: colour, stroke width,
 * size), which it loads.
 */
object ParticipantLoading {
    @JvmStatic
    suspend fun load(context: Context, participant: Participant, color: Int, strokeWidth: Float, sizeDp: Int): Drawable =
        MarkerImages.createMarkerDrawable(participant, context, color, strokeWidth, sizeDp)
}
