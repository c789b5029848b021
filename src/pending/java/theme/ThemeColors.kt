package theme

import android.content.res.ColorStateList
import app.event.EventTheme

/** The current event's colours as the live tracking map reads them. */
object ThemeColors {
    /** The primary colour as a tint list. */
    fun primaryTint(): ColorStateList = EventTheme.primaryColorStateList

    /** The primary colour. */
    fun primaryColor(): Int = EventTheme.primaryColorInt
}
