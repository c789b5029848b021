package t50

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import nu.veldezo.event_core.theme.VeldezoMaterialTheme

/**
 * R8 name t50.i_2: the app's compose theme wrapper as compiled code calls it (selection r1_2 kinds 4, 9, 14: the root
 * of a fragment's ComposeView content): a(colors, darkTheme, typography, content, composer, changed, defaults). Every
 * caller takes the defaults of the first three (mask 7), so the content runs inside the app's Material theme.
 */
object i_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(colors: Any?, darkTheme: Boolean, typography: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        val c: @Composable () -> Unit = {
            VeldezoMaterialTheme { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
        }
        (c as (Composer, Int) -> Unit)(composer, 0)
    }
}
