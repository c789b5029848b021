// R8 name `l5.g_2`: the library's DpOffset (androidx.compose.ui.unit), built from its packed value with l5.g_2(packed)
// (the library constructor is not public, so a factory of the same name) and unboxed with .a (packedValue), as the
// DpOffset vector converter (SettingsDispatcher kinds 21/22) uses it.
package l5

import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

typealias g_2 = DpOffset

/** DpOffset from its packed value (x in the high 32 bits, y in the low 32 bits, as float bits). */
fun g_2(packed: Number): DpOffset {
    val value = packed.toLong()
    return DpOffset(Float.fromBits((value shr 32).toInt()).dp, Float.fromBits((value and 0xffffffffL).toInt()).dp)
}

/** the packed value */
val DpOffset.a: Long get() = packedValue
