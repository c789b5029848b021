package app.tracking

import app.compose.bridge.ColorTokens
import app.compose.bridge.ColorUtils
import app.event.EventTheme

/**
 * The live map's unselected participant marker colour (ParticipantUpdateCoroutine's loadMarkerIcon: selected markers take
 * the event's primary colour, the others `ColorUtils.resolveColor(ColorTokens.secondary)`): the event's secondary colour,
 * as an ARGB int. Written from that caller.
 */
val ColorTokens.Companion.secondary: Int
    get() = EventTheme.secondaryColor

/** A marker colour token resolved to the ARGB int the marker drawable takes (the token already is one). */
fun ColorUtils.resolveColor(color: Int): Int = color
