package layout

import androidx.compose.foundation.layout.PaddingValues

/** PaddingValues of the four edges, in pixels (ComposeMapActions kind 24 builds the empty one). */
data class EdgeInsets(val left: Float, val top: Float, val right: Float, val bottom: Float)
