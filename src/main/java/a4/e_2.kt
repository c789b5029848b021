// R8 name `a4.e_2`: Compose's Size (androidx.compose.ui.geometry.Size), boxed: the decompiled callers box a packed
// size with e_2(packed) and unbox it with `.a` (SettingsDispatcher's Size vector converter, material i0_2 kind 2).
package a4

import androidx.compose.ui.geometry.Size

typealias e_2 = Size

/** Size from its packed value (width in the high 32 bits, height in the low 32 bits, as float bits). */
fun e_2(packed: Number): Size {
    val value = packed.toLong()
    return Size(Float.fromBits((value shr 32).toInt()), Float.fromBits((value and 0xffffffffL).toInt()))
}

/** the packed value of the size */
val Size.a: Long get() = packedValue
