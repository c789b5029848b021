package app.text.scale

/** Compose's FontScaleConverter interface (Sp to Dp and back), under the name the app's copy implements. */
typealias UnitConverter = androidx.compose.ui.unit.fontscaling.FontScaleConverter
