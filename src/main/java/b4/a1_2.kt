package b4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** R8 name b4.a1_2: compose-ui's SolidColor brush, made from a packed colour. */
fun a1_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
