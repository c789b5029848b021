package app.learnmore

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Written new: the values the Plus "learn more" cards (LearnMoreContent) lay out with.

/** Space above a card's content, below the status bar. */
val LearnMoreTopSpacerHeight = 56.dp

/** Space below a card's content, above the pager's bottom bar. */
val LearnMoreBottomSpacerHeight = 88.dp

/** One line of the crossing-lines animation: its wavelength and amplitude (px) and its colour. */
data class WaveConfig(
    val wavelength: Float,
    val amplitude: Float,
    val color: Color,
)
