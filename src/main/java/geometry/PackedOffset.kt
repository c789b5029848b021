package geometry

/** Compose's Offset (an x/y pair packed into one Long, read back as packedValue) under the name DispatchLambda uses. */
typealias PackedOffset = androidx.compose.ui.geometry.Offset
