package app.participants2

import app.base.BaseViewModel
import app.repository.ParticipantRepository
import app.repository.ProfileRepository

/**
 * A view model of the DI graph (SwitchingProvider2 case 19), declared nowhere in the sources;
 * written from that caller: it keeps the two repositories the graph hands it.
 */
class ParticipantListViewModel(
    val participantRepository: ParticipantRepository,
    val profileRepository: ProfileRepository,
) : BaseViewModel() {
    /** The participant whose list is shown (the replay's paging transform flags the user's own profile by it); null until set. */
    var participantId: Long? = null
}
