// R8 field names of compose foundation's BorderStroke as the cheer screen reads them: a = width, b = brush.
package app.chat2

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush

/** BorderStroke.width (dp value) */
val BorderStroke.a: Float get() = width.value

/** BorderStroke.brush */
val BorderStroke.b: Brush get() = brush
