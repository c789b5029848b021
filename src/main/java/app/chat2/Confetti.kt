package app.chat2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** One confetti piece of the cheer screen's background: its top-left offset, size, rotation in degrees and tint. */
data class Confetti(val x: Dp, val y: Dp, val size: Dp, val rotation: Float, val color: Color)
