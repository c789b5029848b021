@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package profile.setup

import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView

// The R8 outlines of the compose view's own dispatch that FragmentViewModelLambda kinds 9/10 call as
// `KeyAndMotionEventDispatcher.x(...)` (platform.KeyAndMotionEventDispatcher = AndroidComposeView), on the view's
// companion in the caller's package (the caller imports none of them).

/** Hands the key event to the compose view; its answer (handled or not) is returned unchanged. */
fun AndroidComposeView.Companion.dispatchKeyEvent(view: AndroidComposeView, event: KeyEvent): Boolean =
    view.dispatchKeyEvent(event)

/** Hands the motion event to the compose view (event first, view second, as the caller passes them). */
fun AndroidComposeView.Companion.dispatchMotionEvent(event: MotionEvent, view: AndroidComposeView): Boolean =
    view.dispatchTouchEvent(event)
