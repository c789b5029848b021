package ui.density

import androidx.compose.ui.unit.Velocity

/** R8 name `ui.density.p_2`: compose's Velocity; p_2(packed) is its (internal) constructor from the packed value. */
typealias p_2 = Velocity
