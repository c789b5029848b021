package dialog

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.Dialog as WindowDialog

/**
 * The dialog helpers the material i0_2 lambdas call with an explicit composer (declared nowhere in the sources;
 * written from those callers): [Dialog] shows [content] in a window dialog while the state is visible, and
 * [defaultContent] is the close icon of the compare search field's clear button (kind 6).
 */
object Dialogs {
    /** The close ("x") icon, as a compiled composable lambda (composer, changed). */
    @JvmField
    val defaultContent: Function2<Composer, Int, Unit> = run {
        val c: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }
        @Suppress("UNCHECKED_CAST")
        c as Function2<Composer, Int, Unit>
    }

    /** Dialog(state, onResult, content): dismissing closes it and reports a null result. */
    @JvmStatic
    fun Dialog(state: DialogState, onResult: Function1<Any?, Unit>, content: ComposableLambda, composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = {
            if (state.visible) {
                WindowDialog(onDismissRequest = {
                    state.visible = false
                    onResult(null)
                }) {
                    (content as Function2<Composer, Int, Unit>).invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}
