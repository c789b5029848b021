// R8 name androidx.compose.material.h0_2: one of material's merged one-argument lambdas; the int picks the body.
// 3: ModalBottomSheetState's default confirmValueChange (`{ true }`, every change is accepted);
// 8: Surface's semantics block (`{ isTraversalGroup = true }`).
package androidx.compose.material

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

class h0_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> true
        8 -> {
            (p1 as SemanticsPropertyReceiver).isTraversalGroup = true
            Unit
        }
        // app.forgotpassword.SwitchProvider kind 6 (androidx.compose.material.c2_2's cleanup): every entry matches, so
        // the state's entries are all removed.
        7 -> true
        else -> throw IllegalStateException("h0_2: no body for kind $kind")
    }
}
