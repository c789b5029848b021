// R8 names of the restart lambdas of material o3_2 (the app's ModalBottomSheetLayout copy): each runs its composable
// again with the same arguments and the flags marked changed. Written from o3_2.
@file:OptIn(ExperimentalMaterialApi::class)

package androidx.compose.material

import androidx.compose.runtime.Composer
import runtime.ComposeRuntime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.layout.ComposableLambda

/** o3_2.a's restart lambda: runs it again with the same arguments and the flags marked changed. */
class e3_2(
    private val sheetContent: ComposableLambda,
    private val modifier: Modifier,
    private val sheetState: ModalBottomSheetState,
    private val gesturesEnabled: Boolean,
    private val shape: Shape,
    private val elevation: Float,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val scrimColor: Long,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        o3_2.a(sheetContent, modifier, sheetState, gesturesEnabled, shape, elevation, backgroundColor, contentColor,
            scrimColor, composer, updateChangedFlags(flags or 1))
    }
}

/** o3_2.b's (the scrim's) restart lambda. */
class h3_2(private val color: Long, private val onDismiss: () -> Any?, private val visible: Boolean, private val flags: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        o3_2.b(color, onDismiss, visible, composer, updateChangedFlags(flags or 1))
    }
}
