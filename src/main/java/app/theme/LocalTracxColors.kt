package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The Tracx buttons' name for the theme's colour set local (palette.LocalAppColors, holding TracxColors). */
val LocalTracxColors: ProvidableCompositionLocal<TracxColors> get() = palette.LocalAppColors
