package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The event's accent colour (declared nowhere in the sources; written from FlowRowActions' follow dot). */
@Composable
fun accentColor(): Color = LocalEventColors.current.primary
