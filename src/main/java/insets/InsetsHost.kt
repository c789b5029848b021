package insets

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/*
 * Material's BottomSheetDialog as the insets listener of its container (ObjectDelegate.onApplyWindowInsets, the
 * dialog's own listener inlined by R8) uses it: the dialog's edge-to-edge callback is private (the field
 * edgeToEdgeCallback, the class BottomSheetDialog.EdgeToEdgeCallback with its package-private setWindow), so these go
 * by reflection; the behavior is the public getBehavior(), addCallback its public addBottomSheetCallback.
 */

/** The bottom-sheet dialog whose container gets the window insets. */
typealias InsetsHost = BottomSheetDialog

private fun BottomSheetDialog.field(name: String) =
    BottomSheetDialog::class.java.getDeclaredField(name).apply { isAccessible = true }

private val edgeToEdgeCallbackClass: Class<*> =
    Class.forName("com.google.android.material.bottomsheet.BottomSheetDialog\$EdgeToEdgeCallback")

/** The dialog's edge-to-edge callback (edgeToEdgeCallback), null until the first insets come. */
var BottomSheetDialog.insetsCallback: BottomSheetBehavior.BottomSheetCallback?
    get() = field("edgeToEdgeCallback").get(this) as BottomSheetBehavior.BottomSheetCallback?
    set(value) = field("edgeToEdgeCallback").set(this, value)

/** The dialog's sheet behavior (getBehavior()). */
val BottomSheetDialog.sheetBehavior: BottomSheetBehavior<FrameLayout>
    get() = behavior

/** The sheet view the edge-to-edge callback pads (bottomSheet). */
val BottomSheetDialog.containerView: View
    get() = field("bottomSheet").get(this) as View

/** The behavior's registered sheet callbacks (its callbacks list). */
@Suppress("UNCHECKED_CAST")
val BottomSheetBehavior<*>.callbacks: MutableList<BottomSheetBehavior.BottomSheetCallback>
    get() = BottomSheetBehavior::class.java.getDeclaredField("callbacks").apply { isAccessible = true }
        .get(this) as MutableList<BottomSheetBehavior.BottomSheetCallback>

/** Registers [callback] with the behavior (addBottomSheetCallback); a null callback is not added. */
fun BottomSheetBehavior<*>.addCallback(callback: BottomSheetBehavior.BottomSheetCallback?) {
    if (callback != null) addBottomSheetCallback(callback)
}

/** A new edge-to-edge callback of the dialog for [sheet] and the [insets] it got (BottomSheetDialog.EdgeToEdgeCallback). */
fun InsetsCallback(sheet: View, insets: WindowInsetsCompat?): BottomSheetBehavior.BottomSheetCallback =
    edgeToEdgeCallbackClass.getDeclaredConstructor(View::class.java, WindowInsetsCompat::class.java)
        .apply { isAccessible = true }.newInstance(sheet, insets) as BottomSheetBehavior.BottomSheetCallback

/** Hands the dialog's window to an edge-to-edge callback (its setWindow). */
fun BottomSheetBehavior.BottomSheetCallback.setWindow(window: android.view.Window?) {
    edgeToEdgeCallbackClass.getDeclaredMethod("setWindow", android.view.Window::class.java)
        .apply { isAccessible = true }.invoke(this, window)
}
