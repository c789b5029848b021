package palette

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.theme.AppComponentColors
import app.theme.TracxColors

/**
 * Written new: the composition local of the theme's colour set (TracxColors), as SharedComposables
 * reads it (`LocalAppColors.current`). AppTypography provides its colours under this key
 * (LocalAppTypography); outside that provider the filled component colours apply.
 */
val LocalAppColors: ProvidableCompositionLocal<TracxColors> =
    compositionLocalOf(structuralEqualityPolicy()) { AppComponentColors.filledComponentColors }
