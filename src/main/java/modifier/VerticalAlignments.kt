package modifier

import androidx.compose.ui.Alignment

/** Compose ui's vertical Alignment constants under the name TimelineComposeLambda calls them by (an invented name). */
object VerticalAlignments {
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
}
