// R8 name androidx.compose.ui.input.pointer.u_2: compose-ui's PointerInputChange, called by R8's member names
// (c: the position, packed; a(): consume()).
@file:JvmName("PointerInputChange_u_2")

package androidx.compose.ui.input.pointer

typealias u_2 = PointerInputChange

/** position, packed */
val PointerInputChange.c: Long get() = position.packedValue

/** consume() */
fun PointerInputChange.a() = consume()
