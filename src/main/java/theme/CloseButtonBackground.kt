package theme

import androidx.compose.ui.graphics.Color

/** The circle behind a dialog's close icon (the event-ended dialog): a light translucent black. */
val CloseButtonBackground = Color.Black.copy(alpha = 0.12f)
