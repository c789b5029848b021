package app.lambda

import androidx.compose.ui.graphics.Brush

/**
 * One loading-placeholder line (app.lambda.ComposableContentSwitch index 0): a full-width bar painted with [brush]
 * (the shimmer). Written from its caller; no library class was found for it.
 */
class PlaceholderLine(@JvmField val brush: Brush)

/** The placeholder line's sizes in dp: its height and the gap above and below it. */
object PlaceholderDimens {
    @JvmField val height: Float = 16f
    @JvmField val verticalPadding: Float = 4f
}
