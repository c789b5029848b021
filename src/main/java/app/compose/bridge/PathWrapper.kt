package app.compose.bridge

import androidx.compose.ui.graphics.Path

/**
 * compose ui's Path under the name app.dispatch6.DispatchFunction uses (kinds 4 and 21: a link's clip path, a
 * path drawn with a brush).
 */
typealias PathWrapper = Path
