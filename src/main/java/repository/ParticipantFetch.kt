package repository

import androidx.lifecycle.LiveDataScope
import app.repository.ParticipantRepository
import kotlin.coroutines.Continuation

/**
 * The liveData block of the participant detail view model's participant (participantUi): kind 1 follows the stored
 * participant (a new value on every change of its row); any other kind emits the stored participant once.
 */
class ParticipantFetch(
    val repository: ParticipantRepository,
    val participantId: Long,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        when (kind) {
            @Suppress("UNCHECKED_CAST")
            1 -> scope.emitSource(repository.observeParticipant(participantId) as androidx.lifecycle.LiveData<Any?>)
            else -> scope.emit(repository.getParticipant(participantId))
        }
    }
}
