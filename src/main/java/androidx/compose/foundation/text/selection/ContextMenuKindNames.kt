// R8 names of foundation's text-field selection code that app.lambda.LambdaDispatcher kind 4 (a copy of an older
// foundation's text-field context-menu builder, on the dropdown ContextMenuScope) uses: the manager's
// platformSelectionBehaviors (i) and latestSelection's packed range (a), OffsetMapping.originalToTransformed (b),
// t_2 = PlatformSelectionBehaviorsImpl with its smart-selection items (b) on that scope, and w_2.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
)
@file:JvmName("ContextMenuKindNames")

package androidx.compose.foundation.text.selection

import android.app.PendingIntent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping

/** platformSelectionBehaviors */
val TextFieldSelectionManager.i: PlatformSelectionBehaviors? get() = platformSelectionBehaviors

/** TextRange's packed value (start in the high 32 bits, end in the low 32 bits) */
val TextRange.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

/** OffsetMapping.originalToTransformed(offset) */
fun OffsetMapping.b(offset: Int): Int = originalToTransformed(offset)

/** R8 name selection.t_2: the platform's smart-selection behaviours (text classification). */
typealias t_2 = PlatformSelectionBehaviorsImpl

/**
 * addSmartSelectionTextContextMenuItems(menu, text, range, addDefaultItems) on the dropdown menu scope: the text
 * classification's first action, then the default items, then its other actions, as the library does; without a
 * classification only the default items. An action item sends the action's intent (the library's dropdown item).
 */
@RequiresApi(Build.VERSION_CODES.P)
fun PlatformSelectionBehaviorsImpl.b(menu: ContextMenuScope, text: CharSequence, range: Long, addDefaultItems: (Any?) -> Any?) {
    val classification = tryGetTextClassification(text, TextRange((range shr 32).toInt(), (range and 0xffffffffL).toInt()))
    if (classification == null) {
        addDefaultItems(menu)
        return
    }
    fun action(index: Int) {
        val remoteAction = classification.actions[index]
        menu.item(label = { remoteAction.title.toString() }) {
            try {
                remoteAction.actionIntent.send()
            } catch (e: PendingIntent.CanceledException) {
            }
        }
    }
    if (classification.actions.isNotEmpty()) action(0)
    addDefaultItems(menu)
    for (index in 1 until classification.actions.size) action(index)
}

/** R8 name selection.w_2: read (and not used) by LambdaDispatcher kind 4; written from its caller, no library class was found for it. */
class w_2 private constructor() {
    companion object {
        @JvmField
        val a = w_2()
    }
}
