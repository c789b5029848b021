package geometry

/** Compose's Offset (packed x/y) under the invented name the merged lambdas cast to. */
typealias OffsetValue = androidx.compose.ui.geometry.Offset
