@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package theme

import android.content.res.ColorStateList
import app.event.EventTheme

/** The current event's colours as the live tracking map reads them. */
object ThemeColors {
    /** The primary colour as a tint list. */
    fun primaryTint(): ColorStateList = EventTheme.primaryColorStateList

    /** The primary colour. */
    fun primaryColor(): Int = EventTheme.primaryColorInt

    /** The primary colour at a fifth of its opacity, as a tint list for touch ripples. */
    fun rippleTint(): ColorStateList = ColorStateList.valueOf(androidx.core.graphics.ColorUtils.setAlphaComponent(EventTheme.primaryColorInt, 0x33))

    /** The ring around a map marker: the primary colour. */
    fun markerBorder(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(EventTheme.primaryColorInt)

    /** The material theme's onSurface colour, packed, as the Java composables read it with their composer. */
    @JvmStatic
    fun onSurface(composer: androidx.compose.runtime.Composer): Long =
        composer.consume(androidx.compose.material.t0_2.a).onSurface.value.toLong()

    /** The material theme's primary colour, packed, as the Java composables read it with their composer. */
    @JvmStatic
    fun primary(composer: androidx.compose.runtime.Composer): Long =
        composer.consume(androidx.compose.material.t0_2.a).primary.value.toLong()

    /** The tint of the share screen's icons (ProfileContentLambda), packed: the theme's onSurface colour. */
    @JvmStatic
    fun iconTint(composer: androidx.compose.runtime.Composer): Long = onSurface(composer)
}
