package app.lambda

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * Declared nowhere in the sources: the click action app.di.ReactionBarContent builds for the fan message card's long
 * press, `ClickAction(15, hapticFeedback, onAction)` (R8-merged: kind, target, action). Written from that caller:
 * kind 15 gives the long-press haptic feedback and then runs the action; another kind runs the action.
 */
class ClickAction(private val kind: Int, private val target: Any?, private val action: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 15) (target as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
        return action()
    }
}
