/*
 * Holds a participant id in MutableLiveData and exposes that participant's repository observation.
 * The source switches on each new id, and repeated values are dropped.
 */
package app.participants2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap

import app.coroutines.AnalyticsTracker
import app.repository.ParticipantRepository
import app.base.BaseViewModel

class ParticipantsViewModel(
    val participantsRepository: ParticipantRepository,
    val sessionStore: AnalyticsTracker?,
) : BaseViewModel() {

    val participantsData = MutableLiveData<Long>()

    /**
     * ActionHandler branch 0 performs the mapping. The cast only adapts its Any? signature.
     */
    @Suppress("UNCHECKED_CAST")
    val participants = participantsData.switchMap(ActionHandler(0, this) as (Long) -> LiveData<Any?>).distinctUntilChanged()
}
