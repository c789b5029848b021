package ui.modifiers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * Layout constants under the name RaceDetailsContent calls them by (an invented name): CenterStart goes where
 * a Row takes its horizontal arrangement (Arrangement.Start, the row's default), TopStart where a Box takes
 * its content alignment (Alignment.TopStart, the box's default).
 */
object Alignments2 {
    @JvmField val CenterStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val TopStart: Alignment = Alignment.TopStart
}
