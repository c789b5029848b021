package nu.veldezo.event_core.feature.plus.compare.category

import androidx.compose.runtime.Composable
import nu.veldezo.event_core.theme.JoggrTheme as AppJoggrTheme

/** The compare screens' theme (nu.veldezo.event_core.theme.JoggrTheme), under the name this package's screen uses without an import. */
@Composable
fun JoggrTheme(device: Device, content: @Composable () -> Unit) = AppJoggrTheme(device, content)

/** The device kind the theme lays out for, under the name this package's screen uses without an import. */
typealias Device = nu.veldezo.event_core.theme.Device
