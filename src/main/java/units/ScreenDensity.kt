package units

/** Compose's Density (pixels per dp and font scale) under the decompiler's name. */
typealias ScreenDensity = androidx.compose.ui.unit.Density
