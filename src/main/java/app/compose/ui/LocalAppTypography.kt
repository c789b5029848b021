package app.compose.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.TracxColors

/**
 * Declared nowhere in the sources: the Plus purchase screen (app.billing.PurchasePlus) reads its brand colours
 * (surfaceBrandPrimary/Secondary) from this local; it is the theme's colour-set local (palette.LocalAppColors),
 * under which AppTypography provides its colours.
 */
val LocalAppTypography: ProvidableCompositionLocal<TracxColors>
    get() = palette.LocalAppColors
