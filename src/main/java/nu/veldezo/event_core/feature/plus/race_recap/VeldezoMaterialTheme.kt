package nu.veldezo.event_core.feature.plus.race_recap

import androidx.compose.runtime.Composable
import nu.veldezo.event_core.theme.VeldezoMaterialTheme as AppMaterialTheme

/** The app's Material theme, under the name this package's screen uses without an import. */
@Composable
fun VeldezoMaterialTheme(content: @Composable () -> Unit) = AppMaterialTheme(content)
