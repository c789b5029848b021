/*
 * Reads participantId and raceId from the saved state, then exposes profile, race and participant
 * data as LiveData and starts background loads. Both ids must be present and non-null.
 * participantId is checked first, so when both are absent only participantId is reported. The
 * participant flow feeds both participantState and a merge with the race's participants, and two
 * CompareLoadLambda jobs sync the participant and run a race call in the view model's scope.
 */
package app.participant.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData
import androidx.lifecycle.m1_2
import androidx.lifecycle.viewModelScope
import app.compare.FlowWrapper
import app.compare.ParticipantSplitsMerger
import app.media.AppUtils
import app.media.attach
import app.participants2.ActionHandler
import app.participant.ui.CompareProfileTransform as PassingSyncContinuation
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository
import app.state.CompareState
import app.base.BaseViewModel
import bb.j_2
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.coroutine.l_2
import app.flow2.a1_2
import app.flow2.o_2

class CompareViewModel(
    handle: SavedStateHandle,
    profileRepository: ProfileRepository,
    participantsRepository: ParticipantRepository,
    raceRepository: RaceRepository
) : BaseViewModel() {
    val participantState : LiveData<*>
    val participantsRepository : ParticipantRepository
    val profileState : LiveData<*>
    val raceRepository : RaceRepository
    val raceState : LiveData<*>
    init {
        // The repositories are stored before any coroutine starts, because CompareLoadLambda reads
        // them back through this view model.
        this.participantsRepository = participantsRepository
        this.raceRepository = raceRepository
        if (handle.contains("participantId")) {
            val participantId = handle.get<Long>("participantId")
            if (participantId != null) {
                if (handle.contains("raceId")) {
                    val raceId = handle.get<Long>("raceId")
                    if (raceId != null) {
                        o_2.c(CompareState())
                        // Profile updates pass through PassingSyncContinuation, built with this
                        // view model, before they become LiveData.
                        this.profileState = m1_2.b(
                            o_2.l(
                                o_2.v(
                                    profileRepository.observeProfile(),
                                    PassingSyncContinuation(null, this, 14)
                                )
                            )
                        )
                        this.raceState = m1_2.b(
                            m1_2.a(raceRepository.observeRace(raceId))
                        )
                        // participantFlow is kept in a local so that the same flow backs both
                        // participantState and the merge below.
                        val participantFlow = m1_2.a(participantsRepository.observeParticipant(participantId))
                        this.participantState = m1_2.b(participantFlow)
                        // attach receives participantState, the LiveData built from it with
                        // ActionHandler(3, this), and this view model as its owner.
                        AppUtils.attach(this.participantState, m1_2.s(this.participantState, ActionHandler(3, this)), this)
                        val raceParticipantsFlow = m1_2.a(participantsRepository.observeParticipantById(raceId))
                        val p = o_2.l(
                            FlowWrapper(
                                raceParticipantsFlow,
                                7
                            )
                        )
                        j_2(
                            participantFlow,
                            p,
                            ParticipantSplitsMerger(3, null, 2)
                        ).stateIn(
                            viewModelScope,
                            a1_2.a(2),
                            emptyList<Any?>()
                        )
                        // Variant 0 syncs the participant with participantId, and the next launch
                        // uses variant 1 with raceId for the race call. Each load runs in its own
                        // coroutine in viewModelScope, so a failure in one does not cancel the
                        // other.
                        viewModelScope.launch { CompareLoadLambda(0, this@CompareViewModel, participantId)() }
                        viewModelScope.launch { CompareLoadLambda(1, this@CompareViewModel, raceId)() }
                        viewModelScope.launch(block = l_2(this, null, 21))
                    } else {
                        // A key that is present but null gets a different message from a missing
                        // key, so the two cases can be told apart.
                        throw IllegalArgumentException("Argument \"raceId\" of type long does not support null values")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Argument \"participantId\" of type long does not support null values")
            }
        } else {
            // Both ids are needed before any state is built, so a failed check leaves no flows or
            // coroutines started.
            throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
        }
    }
}
