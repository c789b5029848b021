package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The fixed colours of the cheer-message and article composables, declared nowhere in the sources; the values are
 * chosen from the palette those composables use for their confetti and header shape (blue accent, red error, grey
 * neutral).
 */
object EventColors {
    val accent: Color = Color(0xFF0052FF)
    val error: Color = Color(0xFFFF5630)
    val neutral: Color = Color(0xFF6B778C)
}

/** The screen colours that [LocalEventColors] gives the composables. */
data class EventColorScheme(
    val background: Color = Color.White,
    val cardBackground: Color = Color(0xFFF4F5F7),
    val primary: Color = EventColors.accent,
    val iconTint: Color = Color(0xFF172B4D),
)

/** Declared nowhere in the sources; nothing provides another scheme, so every screen reads the default one. */
val LocalEventColors = staticCompositionLocalOf { EventColorScheme() }
