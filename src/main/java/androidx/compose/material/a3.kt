// R8 name androidx.compose.material.a3: one of material's merged lambdas of ModalBottomSheetLayout, on the sheet
// state and the coroutine scope; the int picks the body. 0: the sheet's dismiss accessibility action, 1: expand,
// 2: collapse (to half expanded); each launches the move when the state's confirmValueChange accepts the target,
// and answers true. 3: the scrim's onDismiss (hides the sheet when the state accepts Hidden).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(ExperimentalMaterialApi::class)

package androidx.compose.material

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class a3(private val sheetState: ModalBottomSheetState, private val scope: CoroutineScope, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        val confirm = sheetState.anchoredDraggableState.confirmValueChange
        when (kind) {
            0, 3 -> if (confirm(ModalBottomSheetValue.Hidden)) scope.launch { sheetState.hide() }
            1 -> if (confirm(ModalBottomSheetValue.Expanded)) scope.launch { sheetState.expand() }
            2 -> if (confirm(ModalBottomSheetValue.HalfExpanded)) scope.launch { sheetState.halfExpand() }
            else -> throw IllegalStateException("a3: no body for kind $kind")
        }
        return if (kind == 3) Unit else true
    }
}
