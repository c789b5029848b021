@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package textprocessing

import android.content.Context
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl
import androidx.compose.ui.text.TextRange

/**
 * The text field context menu's "process text" items (Android's ACTION_PROCESS_TEXT activities, such as translate),
 * as compose-foundation adds them, under the name the decompiled context-menu lambda (LambdaDispatcher kind 4)
 * calls: one item per activity, labelled with the activity's label, that starts it with the selected text.
 */
object ProcessTextItems {
    /** [selection] is the packed TextRange of the selection (start in the high 32 bits, end in the low). */
    @JvmStatic
    fun addItems(menu: ContextMenuScope, context: Context, editable: Boolean, text: CharSequence, selection: Long) {
        val processText = ProcessTextApi23Impl
        val range = TextRange((selection shr 32).toInt(), (selection and 0xffffffffL).toInt())
        for (info in processText.queryProcessTextActivities(context)) {
            val label = info.loadLabel(context.packageManager).toString()
            menu.item(label = { label }) {
                processText.onClickProcessTextItem.invoke(context, info, editable, text, range)
            }
        }
    }
}
