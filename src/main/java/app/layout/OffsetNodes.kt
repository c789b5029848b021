package app.layout

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

// The offset and insets nodes whose placement/attach bodies R8 merged into app.ui.handlers.MultiLambda
// (kinds 22-25). Written from their caller; foundation's own nodes are internal (no public type to alias).

/** An offset in Dp, placed relative to the layout direction when [rtlAware] (MultiLambda kind 22). */
class OffsetNode(var x: Dp, var y: Dp, @JvmField var rtlAware: Boolean)

/** An offset computed per placement from the density (MultiLambda kind 23). */
class OffsetLambdaNode(@JvmField var offset: (Density) -> IntOffset, @JvmField var rtlAware: Boolean)

/** An absolute offset in Dp (MultiLambda kind 24: the same placement as [OffsetNode]). */
class AbsoluteOffsetNode(var x: Dp, var y: Dp, @JvmField var rtlAware: Boolean)

/** Counts the views that read window insets through it (MultiLambda kind 25 attaches, the disposable detaches). */
class InsetsHolder {
    @JvmField var accessors = 0

    fun attach(view: View) {
        accessors++
    }

    fun detach(view: View) {
        if (accessors > 0) accessors--
    }
}

/** Undoes an [InsetsHolder.attach] of [view] when the effect leaves the composition ([kind] 0: the only one used). */
class InsetsDisposable(@JvmField val kind: Int, @JvmField val holder: InsetsHolder, @JvmField val view: View) : DisposableEffectResult {
    override fun dispose() {
        holder.detach(view)
    }
}
