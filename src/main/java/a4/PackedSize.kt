// Compose's Size under the name app.ui.DispatchingThunk kind 2 (a copy of ShaderBrushSpan's shader state) gives it,
// with the static emptiness check it calls on a packed size.
@file:JvmName("PackedSizeNames")

package a4

import androidx.compose.ui.geometry.Size

typealias PackedSize = Size

/** Size.isEmpty() of a packed size: a width or height that is not above zero. */
fun Size.Companion.isEmpty(packed: Long): Boolean = e_2(packed).isEmpty()
