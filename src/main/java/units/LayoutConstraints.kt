package units

/** The decompiler's name for compose-ui's Constraints (min and max width and height of a measurement). */
typealias LayoutConstraints = androidx.compose.ui.unit.Constraints
