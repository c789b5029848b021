// R8 names of material's ModalBottomSheetLayout lambdas as the app's copy (material o3_2) builds them. The library's
// own bodies are private in ModalBottomSheetKt, so k3_2 reaches the library's nested-scroll connection by reflection;
// the scrim's tap, semantics and drawing lambdas (m3_2, f3_2, g3_2) are written on the public API (the
// restart lambdas e3_2/h3_2 stand in ModalSheetRestartLambdas.kt); r1_2 is the sheet's draggable anchors element (material's internal
// draggableAnchors, through the file-level suppression).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_SUPER_CLASS", "EXPOSED_TYPE_PARAMETER_BOUND")
@file:OptIn(ExperimentalMaterialApi::class)

package androidx.compose.material

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/** The sheet's nested-scroll connection: the library's ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection(state, orientation). */
class k3_2(state: AnchoredDraggableState<*>, orientation: Orientation) :
    NestedScrollConnection by (CONSUME_SWIPE.invoke(null, state, orientation) as NestedScrollConnection) {
    private companion object {
        val CONSUME_SWIPE: java.lang.reflect.Method = Class.forName("androidx.compose.material.ModalBottomSheetKt")
            .getDeclaredMethod(
                "ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection",
                AnchoredDraggableState::class.java,
                Orientation::class.java,
            ).apply { isAccessible = true }
    }
}

/** The sheet's draggable anchors element: Modifier.draggableAnchors(state, orientation, anchors). */
fun <T> r1_2(
    state: AnchoredDraggableState<T>,
    anchors: (IntSize, Constraints) -> Pair<DraggableAnchors<T>, T>,
    orientation: Orientation,
): Modifier = Modifier.draggableAnchors(state, orientation, anchors)

/** The scrim's tap handler: a tap anywhere runs onDismiss (kind 0, the only one built). */
class m3_2(private val kind: Int, private val onDismiss: () -> Any?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { onDismiss() }
    }
}

/** The scrim's semantics: the close label as its description and onDismiss as its click (kind 0). */
class f3_2(private val kind: Int, private val label: String, private val onDismiss: () -> Any?) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = label
        receiver.onClick {
            onDismiss()
            true
        }
    }
}

/** The scrim's drawing: the whole area in [color] at the animated alpha (kept within 0..1) (kind 0). */
class g3_2(private val color: Long, private val alpha: State<Float>, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(Color(color.toULong()), alpha = alpha.value.coerceIn(0f, 1f))
    }
}

/** The restart block of a composable's scope, set as o3_2 sets it (ScopeUpdateScope.updateScope). */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(value) = updateScope(value)
