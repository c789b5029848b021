package androidx.compose.foundation.text.selection

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

/**
 * R8 name androidx.compose.foundation.text.selection.v1_2 (an app lambda R8 merged into this package; declared
 * nowhere in the sources, written from its caller): a semantics block around a click callback.
 * [kind] is the R8 selector; the only kind the sources give is 9 (TracxPlusContent.CompareButton, whose card
 * merges its content's semantics): the card is a button whose click action runs [onClick].
 */
class v1_2(
    @JvmField val kind: Int,
    @JvmField val onClick: Function0<*>,
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        val semantics = receiver as SemanticsPropertyReceiver
        semantics.role = Role.Button
        semantics.onClick(null) {
            onClick.invoke()
            true
        }
    }
}
