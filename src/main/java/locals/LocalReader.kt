// locals.LocalReader (app.forgotpassword.SwitchProvider kind 5): the Density that material's ModalBottomSheetState
// asks for its velocity threshold (`with(requireDensity()) { ModalBottomSheetVelocityThreshold.toPx() }`); read(dp)
// is Dp.toPx. Written from its caller; no library class goes by this name.
package locals

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias LocalReader = Density

/** The given dp value (material o3_2.b, 125 dp) in pixels. */
fun LocalReader.read(dp: Float): Float = Dp(dp).toPx()
