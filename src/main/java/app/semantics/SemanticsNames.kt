package app.semantics

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Compose UI's semantics API under the names the app's merged lambdas use (their keys as extension
// properties in the callers' package, app.ui.handlers).
typealias SemanticsReceiver = SemanticsPropertyReceiver
typealias SemanticsActionKeys = SemanticsActions
typealias SemanticsKeys = SemanticsProperties
typealias AccessibilityActionValue = AccessibilityAction<Function0<Boolean>>
typealias RangeInfo = ProgressBarRangeInfo
