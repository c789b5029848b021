package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.TracxColors

/** The theme's colour set local (palette.LocalAppColors, holding TracxColors) under the name the profile and timeline composables import. */
val LocalAppColors: ProvidableCompositionLocal<TracxColors>
    get() = palette.LocalAppColors
