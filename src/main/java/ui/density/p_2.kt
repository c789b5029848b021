package ui.density

import androidx.compose.ui.unit.Velocity

/** R8 name `ui.density.p_2`: compose's Velocity; p_2(packed) makes one from its packed value (x high, y low 32 bits). */
typealias p_2 = Velocity

fun p_2(packed: Long): Velocity = Velocity(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
