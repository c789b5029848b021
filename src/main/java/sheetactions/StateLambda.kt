@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_TYPE_PARAMETER_BOUND")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package sheetactions

import androidx.compose.material.DraggableAnchors
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/**
 * The modal sheet's anchors callback as material o3_2 builds it (`StateLambda(2, sheetState)`, handed to the
 * draggable anchors element r1_2): for the sheet's size and constraints, the anchors and the target value. The body
 * is the library's private modalBottomSheetAnchors lambda (ModalBottomSheetKt), reached by reflection.
 */
class StateLambda(private val kind: Int, private val sheetState: ModalBottomSheetState) :
    (IntSize, Constraints) -> Pair<DraggableAnchors<ModalBottomSheetValue>, ModalBottomSheetValue> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: IntSize, constraints: Constraints): Pair<DraggableAnchors<ModalBottomSheetValue>, ModalBottomSheetValue> =
        ANCHORS.invoke(null, sheetState, size, constraints) as Pair<DraggableAnchors<ModalBottomSheetValue>, ModalBottomSheetValue>

    private companion object {
        val ANCHORS: java.lang.reflect.Method = Class.forName("androidx.compose.material.ModalBottomSheetKt")
            .getDeclaredMethod(
                "modalBottomSheetAnchors\$lambda\$0",
                ModalBottomSheetState::class.java,
                IntSize::class.java,
                Constraints::class.java,
            ).apply { isAccessible = true }
    }
}
