package app.compare

import app.compose.bridge.ColorTokens
import app.event.EventTheme

/**
 * The event's primary colour as ChartDataLoader reads it from the colour bag (ColorTokens.primary, an Android
 * colour int for ColorUtils.colorOf). Written from that caller.
 */
val ColorTokens.Companion.primary: Int
    get() = EventTheme.primaryColor
