// R8 name l5.l_2: the library's IntSize (androidx.compose.ui.unit), built from its packed value with l5.l_2(packed)
// (the constructor is internal in the library, so a factory of the same name) and unboxed with .a (packedValue), as
// the magnifier size state (selection r1_2 kind 0) and the IntSize vector converter (SettingsDispatcher) use it.
package l5

import androidx.compose.ui.unit.IntSize

typealias l_2 = IntSize

/**
 * IntSize from its packed value (width in the high 32 bits, height in the low 32 bits). Declared on Number: the
 * library's own (Long) constructor is internal, and a Long overload would clash with it.
 */
fun l_2(packed: Number): IntSize {
    val value = packed.toLong()
    return IntSize((value shr 32).toInt(), (value and 0xffffffffL).toInt())
}

/** the packed value */
val IntSize.a: Long get() = packedValue
