package theme

import android.content.res.ColorStateList
import app.event.EventTheme
import nu.veldezo.event_core.data.model.DynamicOverlayData

/** The current event's primary colour as a tint list. */
fun getPrimaryColorStateList(): ColorStateList = EventTheme.primaryColorStateList

/** The current event's secondary colour as a tint list. */
fun getSecondaryColorStateList(): ColorStateList = EventTheme.secondaryColorStateList

/** The current event's colours as these screens read them. */
object Colors {
    /** The primary colour as a tint list. */
    val primaryColorList: ColorStateList
        get() = EventTheme.primaryColorStateList

    /** The primary colour. */
    val primaryColor: Int
        get() = EventTheme.primaryColorInt

    /** The current event's overlay data (the finish dialog's share button reads its button text). */
    val type: DynamicOverlayData
        get() = EventTheme.dynamicOverlayData
}
