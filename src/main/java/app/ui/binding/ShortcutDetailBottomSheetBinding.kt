package app.ui.binding

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import nu.veldezo.event_core.components.EventButton

/**
 * Binding of the other version of the shortcut sheet (action button, title, content, loader), which
 * app.coroutines.ShortcutDetailBinder builds; nothing calls that binder, and fragment_shortcut_detail_bottom_sheet holds
 * only the views of FragmentShortcutDetailBottomSheetBinding.
 */
class ShortcutDetailBottomSheetBinding(
    private val rootView: NestedScrollView,
    val actionButton: EventButton,
    val container: FrameLayout,
    val content: LinearLayout,
    val loader: ProgressBar,
    val shareButton: EventButton,
    val text: TextView,
    val title: TextView,
) : ViewBinding {
    override fun getRoot(): NestedScrollView = rootView
}
