package app.participants2

import androidx.lifecycle.m1_2
import androidx.lifecycle.u0_2

import app.coroutines.AnalyticsTracker
import app.repository.ParticipantRepository
import app.base.BaseViewModel

class ParticipantsViewModel(
    val participantsRepository: ParticipantRepository,
    val sessionStore: AnalyticsTracker?,
) : BaseViewModel() {

    val participantsData = u0_2<Long>()

    /**
     * Each id posted to participantsData is mapped by ActionHandler arity 0 to that participant's
     * observation.
     */
    val participants = m1_2.e(m1_2.s(participantsData, ActionHandler(0, this)))
}
