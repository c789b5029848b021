// R8 name `a4.b_2`: Compose's Offset (androidx.compose.ui.geometry.Offset), boxed: the decompiled callers box a
// packed offset with b_2(packed), unbox it with `.a`, and add two packed offsets with b_2.h(a, b); those members are
// the extensions here (callers import a4.a / a4.h).
package a4

import androidx.compose.ui.geometry.Offset

typealias b_2 = Offset

/** the packed value of the offset */
val Offset.a: Long get() = packedValue

/** Offset(first) + Offset(second), packed */
fun Offset.Companion.h(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue
