@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE")

package platform

import androidx.compose.ui.platform.AndroidComposeView

// compose-ui's AndroidComposeView under the name profile.setup.FragmentViewModelLambda kinds 9/10 give it (as
// compose.KeyAndMotionEventDispatcher does for TaskRunnable).
typealias KeyAndMotionEventDispatcher = AndroidComposeView

// The two statics (dispatchKeyEvent / dispatchMotionEvent on the view's companion) are in
// profile/setup/KeyAndMotionEventCalls.kt, beside their only caller, which imports none of them.
