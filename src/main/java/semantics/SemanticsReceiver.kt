// The decompiler's names for compose-ui's semantics API: SemanticsReceiver is SemanticsPropertyReceiver (the receiver
// of a semantics block), SemanticsActionKeys the SemanticsActions keys (DISMISS is Dismiss), AccessibilityActionData
// an AccessibilityAction (label, action), made from an R8-merged lambda.
package semantics

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias SemanticsReceiver = SemanticsPropertyReceiver

typealias SemanticsActionKeys = SemanticsActions

/**
 * AccessibilityAction(label, action) for an R8-merged lambda, which is typed to answer Any: the action answers what
 * the lambda answers, as a Boolean.
 */
@Suppress("FunctionName")
fun AccessibilityActionData(label: String?, action: () -> Any?): AccessibilityAction<() -> Boolean> =
    AccessibilityAction(label) { action() as Boolean }

/** SemanticsActions.Dismiss */
val SemanticsActions.DISMISS: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> get() = Dismiss
