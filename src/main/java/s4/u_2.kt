// R8 name s4.u_2: compose-ui's AndroidComposeView (androidx.compose.ui.platform), the Owner of a composition.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package s4

import androidx.compose.ui.platform.AndroidComposeView

typealias u_2 = AndroidComposeView
