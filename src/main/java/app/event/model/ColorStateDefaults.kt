package app.event.model

import android.content.res.ColorStateList
import app.event.EventTheme

/**
 * The row colour holders the participant row compares its holder with (app.participants.ParticipantItemContent:
 * only PRIMARY maps to the event's primary colour). Written from that caller; no library class was found for it.
 */
class ColorStateDefaults private constructor(color: Int) : ColorStateHolder(ColorStateList.valueOf(color), color) {
    companion object {
        /** The event's primary colour (read when first used). */
        val PRIMARY: ColorStateHolder by lazy { ColorStateDefaults(EventTheme.primaryColor) }
    }
}
