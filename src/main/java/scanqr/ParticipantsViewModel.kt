/*
 * Holds the participant list and the current selection as LiveData pairs, each a writable source
 * plus a MediatorLiveData that mapToLiveData derives from it. It also keeps the repository, the
 * Moshi instance and the search text given to it.
 */
package scanqr

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import app.repository.ParticipantRepository
import app.util9.mapToLiveData
import app.base.BaseViewModel

class ParticipantsViewModel : BaseViewModel {
    constructor(participantsRepository: ParticipantRepository, moshi: Moshi) : super() {
        this.participantsRepository = participantsRepository
        this.moshi = moshi
    }

    val moshi: Moshi
    val participantsRepository: ParticipantRepository
    val mutableParticipants: MutableLiveData<Any?>
    val participants: MediatorLiveData<Any?>
    val mutableSelection: MutableLiveData<Any?>
    val selection: MediatorLiveData<Any?>
    var searchQuery: String? = null

    /**
     * Property initializers and this block run before the constructor body, so the repository and
     * Moshi are not yet set at this point.
     */
    init {
        this.mutableParticipants = MutableLiveData()
        this.participants = mapToLiveData(this.mutableParticipants)
        this.mutableSelection = MutableLiveData()
        this.selection = mapToLiveData(this.mutableSelection)
    }
}
