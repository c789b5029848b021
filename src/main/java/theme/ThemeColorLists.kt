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

    // Written new: the Compose colours (packed Color values) the Mibenix screen's content reads.

    /** The background of the Mibenix list sheet (the sheet over the map): white. */
    val listBackground: Long
        get() = androidx.compose.ui.graphics.Color.White.value.toLong()

    /** The "active" badge's background: the event's primary colour. */
    val badgeBackground: Long
        get() = androidx.compose.ui.graphics.Color(primaryColor).value.toLong()

    /** The "active" badge's label colour: white on the primary colour. */
    val badgeContent: Long
        get() = androidx.compose.ui.graphics.Color.White.value.toLong()

    /** The billing "best value" badge's label colour (app.billing.ProductContent): the badge's content colour. */
    val badgeText: Long
        get() = badgeContent
}
