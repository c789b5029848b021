// R8 name androidx.compose.material.a5_2: the library's material Shapes. R8 named its shapes a..c in declaration
// order (small, medium, large); the extensions below read them by those names.
@file:JvmName("Shapes_a5_2")

package androidx.compose.material

import androidx.compose.foundation.shape.CornerBasedShape

typealias a5_2 = Shapes

val Shapes.a: CornerBasedShape get() = small
val Shapes.b: CornerBasedShape get() = medium
val Shapes.c: CornerBasedShape get() = large
