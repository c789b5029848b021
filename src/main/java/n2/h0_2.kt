@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package n2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.ContextMenuArea
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * R8 name n2.h0_2 (statics of foundation's CoreTextField.kt as material i0_2's restart lambda calls them): f =
 * CoreTextFieldRootBox(modifier, manager, content), which is private in the library: a Box over the modifier that
 * passes its minimum constraints on, holding the text field's context-menu area (foundation's internal
 * ContextMenuArea(manager, content)) around the content. Written from the library's public/internal API.
 */
object h0_2 {
    @JvmStatic
    fun f(modifier: Modifier, manager: TextFieldSelectionManager, content: Any?, composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = {
            Box(modifier, propagateMinConstraints = true) {
                ContextMenuArea(manager, content as @Composable () -> Unit)
            }
        }
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}
