package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The composables' name for the theme's colour set local (palette.LocalAppColors, holding TracxColors). */
val LocalAppColors: ProvidableCompositionLocal<TracxColors> get() = palette.LocalAppColors
