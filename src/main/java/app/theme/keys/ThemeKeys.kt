package app.theme.keys

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Theme values as app.ui.list.SponsorUiHelpers reads them (`ThemeKeys.LocalDarkTheme.current`). Declared nowhere in
 * the sources; written from that caller. Dark mode is the system's, as the app's theme (app.theme.AppTypography)
 * takes it.
 */
object ThemeKeys {
    object LocalDarkTheme {
        val current: Boolean
            @Composable
            @ReadOnlyComposable
            get() = isSystemInDarkTheme()
    }
}
