// R8 name s4.r0_2: compose-ui's UriHandler (androidx.compose.ui.platform).
package s4

import androidx.compose.ui.platform.UriHandler

typealias r0_2 = UriHandler
