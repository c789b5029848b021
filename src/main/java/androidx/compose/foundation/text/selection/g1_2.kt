@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import kotlin.coroutines.Continuation

/**
 * R8-merged suspend lambda of a text field's context menu: [kind] picks the action run on the selection manager
 * [manager]: 1 cut(), 2 copy(), 3 paste() (each starts the library's clipboard job). Another kind throws, naming
 * itself.
 */
class g1_2(
    @JvmField val manager: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val selectionManager = manager as TextFieldSelectionManager
        when (kind) {
            1 -> selectionManager.cut()
            2 -> selectionManager.copy()
            3 -> selectionManager.paste()
            else -> throw IllegalStateException("g1_2 kind $kind is not in the sources")
        }
    }
}
