package m30

import androidx.compose.runtime.Composable

/**
 * R8 name m30.n0_2: written from its caller (selection r1_2 kind 15: the host whose compose content the app theme
 * wraps, through m30.g_2 kind 0); no library class was found for it. [Content] is that content.
 */
interface n0_2 {
    @Composable
    fun Content()
}
