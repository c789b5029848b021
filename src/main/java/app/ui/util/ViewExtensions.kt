package app.ui.util

import android.content.res.ColorStateList

/**
 * Declared nowhere in the sources; written from its callers (the home feature holders' buttons in MultiLambda, which
 * tint text and background with the event's primary colour).
 */
object ViewExtensions {
    /** One colour for every state: ColorStateList.valueOf(color) */
    @JvmStatic
    fun toColorStateList(color: Int): ColorStateList = ColorStateList.valueOf(color)
}
