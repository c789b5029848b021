package app.followers

import app.base.BaseViewModel
import app.repository.ParticipantRepository

/**
 * The followers screen's view model as the DI graph builds it (SwitchingProvider2 case 21),
 * declared nowhere in the sources; written from that caller: it keeps the participant repository.
 */
class FollowersViewModel(
    val participantRepository: ParticipantRepository,
) : BaseViewModel()
