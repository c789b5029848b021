package app.task2

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches whether the soft keyboard is open over [view]: after each layout, the keyboard counts as
 * open when the window's visible frame leaves more than a quarter of the root view uncovered at the
 * bottom. [onVisibilityChanged] gets each change; the watch ends when [owner] is destroyed.
 */
class KeyboardVisibilityObserver(private val view: View, owner: LifecycleOwner) :
    ViewTreeObserver.OnGlobalLayoutListener, DefaultLifecycleObserver {

    var onVisibilityChanged: ((Boolean) -> Unit)? = null

    private var visible: Boolean? = null

    init {
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
        owner.lifecycle.addObserver(this)
    }

    override fun onGlobalLayout() {
        val frame = Rect()
        view.getWindowVisibleDisplayFrame(frame)
        val rootHeight = view.rootView.height
        val isVisible = rootHeight - frame.bottom > rootHeight / 4
        if (isVisible != visible) {
            visible = isVisible
            onVisibilityChanged?.invoke(isVisible)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        owner.lifecycle.removeObserver(this)
    }
}
