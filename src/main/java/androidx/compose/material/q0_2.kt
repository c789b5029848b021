package androidx.compose.material

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * R8 name `androidx.compose.material.q0_2`: material's Checkbox.kt sizes (private there), in their order:
 * ripple radius, default padding, box size, stroke width, corner radius.
 */
object q0_2 {
    val a: Dp = 24.dp
    val b: Dp = 2.dp
    val c: Dp = 20.dp
    val d: Dp = 2.dp
    val e: Dp = 2.dp
}
