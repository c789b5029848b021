package theme

import androidx.compose.ui.graphics.Color
import app.theme.EventColors

/**
 * Fixed colours the merged composables read from a palette declared nowhere, as packed colour values: [disabled]
 * for a disabled button's background (light grey), [textColor] for the cheer card's text and icon ring (the dark
 * icon tint of the screen colours), [markerColor] for the chart markers (the blue accent).
 */
object Palette {
    @JvmField
    val disabled: Long = Color.LightGray.value.toLong()

    @JvmField
    val textColor: Long = Color(0xFF172B4D).value.toLong()

    @JvmField
    val markerColor: Long = EventColors.accent.value.toLong()
}
