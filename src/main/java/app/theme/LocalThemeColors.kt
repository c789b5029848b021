package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The theme's colour set local (palette.LocalAppColors, holding TracxColors) as the recap screens read it:
 * `LocalThemeColors.current` from Kotlin, the local itself as `LocalThemeColors.localColors` from Java.
 */
object LocalThemeColors {
    @JvmField
    val localColors: ProvidableCompositionLocal<TracxColors> = palette.LocalAppColors

    val current: TracxColors
        @Composable
        @ReadOnlyComposable
        get() = localColors.current
}
