/*
 * Touch listener whose kind chooses between two behaviours and which never consumes the event.
 * Kind 0 tracks taps for a DataResolver, and any other kind switches the host activity's window to
 * pan mode for the soft keyboard.
 */
package app.callback

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.chat.adapter.ScreenController

class TouchListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val adapter = target as DataResolver
                if (event.action == MotionEvent.ACTION_UP) {
                    val tapDelta =
                        SystemClock.uptimeMillis() - adapter.firstPopupMethod
                    // A tap more than 300 ms after the stored time, or timed before it, clears
                    // popupDirty before onTap, while a quicker repeat keeps it. Afterwards
                    // popupDirty is set and the time is stored for the next comparison.
                    if (tapDelta < 0 || tapDelta > 300) {
                        adapter.popupDirty = false
                    }
                    adapter.onTap()
                    adapter.popupDirty = true
                    adapter.firstPopupMethod = SystemClock.uptimeMillis()
                }
                // Returning false lets the view handle the touch as usual.
                return false
            }

            else -> {
                val controller = target as ScreenController
                val activity = controller.fragment.getActivity()
                // Does nothing when the fragment has no activity or the activity has no window.
                if (activity != null) {
                    val window = activity.window
                    if (window != null) {
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
                        )
                    }
                }
                return false
            }
        }
    }
}
