// locals.LocalReader (app.forgotpassword.SwitchProvider kind 5): the Density that material's ModalBottomSheetState
// asks for its velocity threshold (`with(requireDensity()) { ModalBottomSheetVelocityThreshold.toPx() }`); read(dp)
// is Dp.toPx (app/forgotpassword/SwitchProviderNames.kt). Written from its caller; no library class goes by this name.
package locals

import androidx.compose.ui.unit.Density

typealias LocalReader = Density
