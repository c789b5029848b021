package app.generated

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The recomposer state the effect-job completion step changes under its lock (compose runtime's
 * Recomposer keeps these private): its effect job, state, active work and close cause; written from
 * its caller (app.selfie2.DispatchingFunction kind 3); no library class was found for it.
 */
interface ViewHolderState {
    val lock: Any
    val job: Job?
    val state: MutableStateFlow<Recomposer.State>
    var activeWork: Any?
    var closeCause: Throwable?
}
