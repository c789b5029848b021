/*
 * Routes each emitted flow value to one of three behaviours chosen by kind, reading its four
 * untyped constructor slots as whatever that branch needs. Kind 0 treats the value as a Boolean
 * and either calls startInput or calls stopInput for an EditorState. Kind 1 keeps at most one
 * running child coroutine in a shared Ref, replacing it with a new one for every value. Any other
 * kind counts press, hover and focus interactions in three shared IntRefs and copies "count above
 * zero" into three flags on a modifier. The Refs persist across calls, so one instance must see
 * the whole stream for the counts and the job handle to stay correct.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch6

import androidx.compose.foundation.text.selection.n1_2
import androidx.compose.foundation.text.selection.b
import androidx.compose.foundation.text.selection.n
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus
import androidx.compose.foundation.interaction.HoverInteraction.Enter
import androidx.compose.foundation.interaction.HoverInteraction.Exit
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction.Cancel
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.foundation.interaction.PressInteraction.Release
import androidx.compose.foundation.interaction.FocusInteraction.Focus

/**
 * The four slots have no fixed type; each kind casts them differently, so pairing a kind with
 * slots of the wrong types throws ClassCastException on the first emit.
 */
class FlowLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as Boolean
                val textFieldSelectionState = third as n1_2
                val textFieldState = first as EditorState
                // A true value alone is not enough: if the state is not focused, stopInput runs
                // instead of startInput.
                if (it && textFieldState.isFocused()) {
                    startInput(
                        second as androidx.compose.ui.text.input.TextInputService,
                        textFieldState,
                        textFieldSelectionState.n(),
                        fourth as androidx.compose.ui.text.input.ImeOptions,
                        textFieldSelectionState.b,
                    )
                } else {
                    stopInput(textFieldState)
                }
            }
            1 -> {
                val jobRef = first as Ref.ObjectRef<Job?>
                val scopeRef = second as CoroutineScope
                val abstractFlowRef = third as xy.i_2
                val collectorRef = fourth as FlowCollector<Any?>
                val job = jobRef.element
                // The previous collection is cancelled and awaited before the next one starts
                job?.cancel(ChildCancelledException())
                job?.join()
                // The new job is stored back into the same Ref, so the next emission finds and
                // cancels it; UNDISPATCHED runs the block on the calling thread until its first
                // suspension.
                jobRef.element = scopeRef.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = xy.g_2(abstractFlowRef, collectorRef, value, null),
                )
            }
            else -> {
                val event = value as androidx.compose.foundation.interaction.Interaction
                val activeRequestsCount = first as Ref.IntRef
                val loadingRequestsCount = second as Ref.IntRef
                val errorRequestsCount = third as Ref.IntRef
                // Release and Cancel both undo a Press, so a press ending either way restores the
                // count; other Interaction types change nothing. Example: Press, Press, Release
                // leaves the active count at 1.
                when (event) {
                    is androidx.compose.foundation.interaction.PressInteraction.Press -> activeRequestsCount.element++
                    is androidx.compose.foundation.interaction.PressInteraction.Release -> activeRequestsCount.element--
                    is androidx.compose.foundation.interaction.PressInteraction.Cancel -> activeRequestsCount.element--
                    is androidx.compose.foundation.interaction.HoverInteraction.Enter -> loadingRequestsCount.element++
                    is androidx.compose.foundation.interaction.HoverInteraction.Exit -> loadingRequestsCount.element--
                    is androidx.compose.foundation.interaction.FocusInteraction.Focus -> errorRequestsCount.element++
                    is androidx.compose.foundation.interaction.FocusInteraction.Unfocus -> errorRequestsCount.element--
                }
                // Each flag depends only on whether its count is above zero, so a count of 2 and a
                // count of 1 give the same flag.
                val hasLoading = activeRequestsCount.element > 0
                val isLoading = loadingRequestsCount.element > 0
                val hasError = errorRequestsCount.element > 0
                val pulsingBarModifier = fourth as z1.e0_2
                // Tracks whether any of the three flags changed. A second hover Enter while
                // already hovered raises the count from 1 to 2, but the flag stays true, so
                // nothing is invalidated.
                var needsInvalidation = false
                if (pulsingBarModifier.p != hasLoading) {
                    pulsingBarModifier.p = hasLoading
                    needsInvalidation = true
                }
                if (pulsingBarModifier.q != isLoading) {
                    pulsingBarModifier.q = isLoading
                    needsInvalidation = true
                }
                if (pulsingBarModifier.r != hasError) {
                    pulsingBarModifier.r = hasError
                    needsInvalidation = true
                }
                if (needsInvalidation) {
                    // Runs only once per emission, even if several flags changed together.
                    androidx.compose.ui.node.l_2.k(pulsingBarModifier)
                }
            }
        }
    }
}
