package app.timeline

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Navigation from a selfie update on the timeline to the selfie's action sheet, carrying the image
 * url and the selfie id under the sheet's argument names (missing from the sources; written from its
 * caller, TimelineEventHandler, which names its arguments). The navigation graph has no action to the
 * sheet, so this navigates to its destination id.
 */
data class TimelineToSelfieAction(
    val imageUrl: String,
    val userId: Long,
) : NavDirections {
    override val actionId: Int
        get() = R.id.selfieActionBottomSheetFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("imageUrl", imageUrl)
            putLong("selfieId", userId)
        }
}
