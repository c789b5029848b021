package units

import androidx.compose.ui.unit.Velocity

/** compose-ui's Velocity under the decompiled name (app.motion.FunctionAdapter mode 0's argument). */
typealias PackedVelocity = Velocity
