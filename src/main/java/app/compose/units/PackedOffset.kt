package app.compose.units

/**
 * Compose's IntOffset (an x/y pair of ints packed into one Long, read back as packedValue) under the name
 * app.dispatch6.DispatchFunction uses: the placement offsets its layout kinds hand to PlacementScope.place.
 */
typealias PackedOffset = androidx.compose.ui.unit.IntOffset
