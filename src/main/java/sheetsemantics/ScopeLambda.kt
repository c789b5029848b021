@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package sheetsemantics

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.a3
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import kotlinx.coroutines.CoroutineScope

/**
 * The modal sheet's accessibility actions as material o3_2 builds them (`ScopeLambda(3, sheetState, scope)`, the
 * sheet's semantics block): while the sheet shows, dismiss hides it; a half-expanded sheet offers expand, an expanded
 * one with a half-expanded state offers collapse (the moves are material's own a3 lambdas, kinds 0/1/2).
 */
class ScopeLambda(private val kind: Int, private val sheetState: ModalBottomSheetState, private val scope: CoroutineScope) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (!sheetState.isVisible) return
        receiver.dismiss(action = a3(sheetState, scope, 0))
        if (sheetState.currentValue == ModalBottomSheetValue.HalfExpanded) {
            receiver.expand(action = a3(sheetState, scope, 1))
        } else if (sheetState.hasHalfExpandedState) {
            receiver.collapse(action = a3(sheetState, scope, 2))
        }
    }
}
