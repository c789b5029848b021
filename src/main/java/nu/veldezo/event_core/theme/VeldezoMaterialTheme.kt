package nu.veldezo.event_core.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The Material theme around the app's compose screens (the plus screens name it without an import). */
@Composable
fun VeldezoMaterialTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
