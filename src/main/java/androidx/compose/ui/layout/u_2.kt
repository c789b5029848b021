// R8 name androidx.compose.ui.layout.u_2: compose-ui's LayoutCoordinates, with the R8 member names the decompiled
// code calls (app.generated.SwitchLambda kind 10: n = size, d = localToRoot, both as packed longs).
@file:JvmName("LayoutCoordinatesNames")

package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset

typealias u_2 = LayoutCoordinates

/** size, packed (width in the upper 32 bits, height in the lower). */
fun u_2.n(): Long = size.packedValue

/** localToRoot(offset): the packed offset relative to this layout, as an offset in the root, packed. */
fun u_2.d(offset: Long): Long =
    localToRoot(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))).packedValue
