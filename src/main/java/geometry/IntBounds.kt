package geometry

/** The decompiler's name for compose-ui-unit's IntRect (left, top, right, bottom in pixels). */
typealias IntBounds = androidx.compose.ui.unit.IntRect
