@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

/**
 * R8-merged lambda of a text field's context menu, on the selection manager [manager]: kind 0 is the close
 * predicate of Select All (true while no text toolbar is shown), 1 selectAll(), 2 autofill(). Another kind throws,
 * naming itself.
 */
class u1_2(
    @JvmField val manager: Any?,
    @JvmField val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        val selectionManager = manager as TextFieldSelectionManager
        return when (kind) {
            0 -> !selectionManager.textToolbarShown
            1 -> selectionManager.selectAll()
            2 -> selectionManager.autofill()
            else -> throw IllegalStateException("u1_2 kind $kind is not in the sources")
        }
    }
}
