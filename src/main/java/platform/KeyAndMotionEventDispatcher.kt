@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE")

package platform

import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView

// compose-ui's AndroidComposeView under the name profile.setup.FragmentViewModelLambda kinds 9/10 give it (as
// compose.KeyAndMotionEventDispatcher does for TaskRunnable). The two statics those kinds call are R8 outlines of
// the view's own dispatch, written here on the view's companion so that `KeyAndMotionEventDispatcher.x(...)` reaches them.
typealias KeyAndMotionEventDispatcher = AndroidComposeView

/** Hands the key event to the compose view; its answer (handled or not) is returned unchanged. */
fun AndroidComposeView.Companion.dispatchKeyEvent(view: AndroidComposeView, event: KeyEvent): Boolean =
    view.dispatchKeyEvent(event)

/** Hands the motion event to the compose view (event first, view second, as the caller passes them). */
fun AndroidComposeView.Companion.dispatchMotionEvent(event: MotionEvent, view: AndroidComposeView): Boolean =
    view.dispatchTouchEvent(event)
