package density

import androidx.compose.ui.unit.Dp

/** Compose's Dp under the decompiled name (as androidx.compose.ui.unit.Dp). */
typealias DpValue = androidx.compose.ui.unit.Dp
