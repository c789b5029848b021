package units

/** The decompiler's name for compose-ui's Density (Dp and Sp to pixels). */
typealias PixelDensity = androidx.compose.ui.unit.Density
