package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * Written new: the app typography local as the participant screens read it (LocalAppTypography.current.body): the
 * theme's typography local (theme.ThemeLocals.typography, which AppTheme2 provides with the app's AppTypography),
 * typed.
 */
@Suppress("UNCHECKED_CAST")
val LocalAppTypography: ProvidableCompositionLocal<AppTypography> =
    theme.ThemeLocals.typography as ProvidableCompositionLocal<AppTypography>
