package app.compose2

import androidx.compose.ui.graphics.Color

// R8's names of compose-ui's Color.Companion colours (as b4.y_2 maps them), as Color values for this package's
// composables: e = White, i = Transparent.

/** Color.White */
val Color.Companion.e: Color get() = White

/** Color.Transparent */
val Color.Companion.i: Color get() = Transparent
