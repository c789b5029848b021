package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.AppTypography

/** The app typography local (app.theme.LocalAppTypography, typed) under the name the timeline composables import. */
val LocalAppTypography: ProvidableCompositionLocal<AppTypography>
    get() = app.theme.LocalAppTypography
