@file:JvmName("FocusModifiers")

// Written from its caller (app.compare.ScreenLambda kind 1: FocusModifiers.focusRequester(modifier, requester)):
// compose's Modifier.focusRequester under the name the decompiled code uses.
package focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester as focusRequesterModifier

/** modifier.focusRequester(focusRequester) */
fun focusRequester(modifier: Modifier, focusRequester: FocusRequester): Modifier =
    modifier.focusRequesterModifier(focusRequester)
