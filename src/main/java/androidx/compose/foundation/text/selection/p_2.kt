package androidx.compose.foundation.text.selection

import android.app.Activity
import android.view.View
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlin.coroutines.Continuation

/**
 * R8-merged suspend lambda (missing from the tree): [kind] picks the body, [first] and [second]
 * are its captured values. Callers launch it as `suspend CoroutineScope.() -> Unit` or pass it on
 * as a Function2 of (receiver, continuation). Only the bodies whose behaviour is known from their
 * callers are written here; another kind throws, naming itself.
 */
class p_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    /** The form (captured value, completion, kind) that several callers use. */
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, null, completion)

    override suspend fun invoke(p1: Any?) {
        when (kind) {
            27 -> {
                // MainActivity's observer of the GPS-session flag (true while a live GPS session
                // exists): the tracking button in the bottom bar shows that state.
                val activity = first as Activity
                val gpsTrackingActive = second as Boolean
                activity.findViewById<View>(R.id.trackingIcon)?.isActivated = gpsTrackingActive
                // and the GPS tracking service follows it: started while a session exists, stopped when it ends
                app.dispatch4.SwitchCallable(7, gpsTrackingActive, activity).invoke()
            }
            // androidx.lifecycle.c1_2's mutex task (its scoped step, Builders.runScoped): runs the guarded block
            // (a suspend (receiver) -> Any?) with the scope as its receiver.
            9 -> {
                @Suppress("UNCHECKED_CAST")
                (first as suspend (Any?) -> Any?)(p1)
            }
            // app.replay.ReplayViewModel's start-up job (its init launches p_2(this, null, 18)): the replay's own
            // participant (from its participants repository, which only this job reads; fetched when not stored) is
            // the first compared participant and selected, as MessagingCoroutine kind 4 puts the compare picks in.
            18 -> {
                val viewModel = first as app.replay.ReplayViewModel
                val participant = viewModel.participantsRepository.getParticipant(viewModel.participantId)
                    ?: viewModel.participantsRepository.fetchParticipant(viewModel.participantId).data ?: return
                if (viewModel.timingLoops.value.isEmpty()) {
                    viewModel.timingLoops.value = listOf(participant)
                    app.flow.StateFlowUtils.update(viewModel.refreshTrigger, listOf(participant.id))
                }
            }
            else -> throw IllegalStateException("p_2: kind $kind has no body here")
        }
    }
}
