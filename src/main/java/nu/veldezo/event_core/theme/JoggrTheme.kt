package nu.veldezo.event_core.theme

import androidx.compose.runtime.Composable

/** The kind of device a compose screen lays itself out for (the compare screens pass MOBILE). */
enum class Device {
    MOBILE,
    TABLET,
}

/**
 * Declared nowhere in the sources (written from the compare screens' fragments): the theme around a compare
 * screen, for the given device: the app's Material theme (VeldezoMaterialTheme).
 */
@Composable
fun JoggrTheme(device: Device, content: @Composable () -> Unit) {
    VeldezoMaterialTheme(content)
}
