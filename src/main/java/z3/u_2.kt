// R8 name `z3.u_2`: compose ui's FocusRequester (the cheer message composer's focus, CheerMessageContent's layoutState);
// its static `a(requester)` is requestFocus() (the cheer settings sheet focuses the message field when it opens,
// app.chat2.SettingsBottomSheetSuspendLambda).
package z3

import androidx.compose.ui.focus.FocusRequester

typealias u_2 = FocusRequester

/** requestFocus() */
fun FocusRequester.Companion.a(requester: FocusRequester) {
    requester.requestFocus()
}
