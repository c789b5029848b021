@file:JvmName("a1_2Kt")

package app.compose.bridge

import androidx.compose.ui.graphics.SolidColor

/** R8 name app.compose.bridge.a1_2: compose-ui's SolidColor brush made from a packed colour (as b4.a1_2). */
fun a1_2(color: Long): SolidColor = b4.a1_2(color)
