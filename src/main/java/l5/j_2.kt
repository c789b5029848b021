// R8 name `l5.j_2`: the library's IntOffset (androidx.compose.ui.unit), built from its packed value with l5.j_2(packed)
// (the library constructor is not public, so a factory of the same name) and unboxed with .a (packedValue), as the
// IntOffset vector converter (SettingsDispatcher kinds 27/28) uses it.
package l5

import androidx.compose.ui.unit.IntOffset

typealias j_2 = IntOffset

/** IntOffset from its packed value (x in the high 32 bits, y in the low 32 bits). */
fun j_2(packed: Number): IntOffset {
    val value = packed.toLong()
    return IntOffset((value shr 32).toInt(), (value and 0xffffffffL).toInt())
}

/** the packed value */
val IntOffset.a: Long get() = packedValue
