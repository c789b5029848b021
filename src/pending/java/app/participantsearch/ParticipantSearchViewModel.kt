package app.participantsearch

import app.base.BaseViewModel
import app.coroutines.AnalyticsTracker
import app.repository.ParticipantRepository

/**
 * A view model of the DI graph (SwitchingProvider2 case 46), declared nowhere in the sources;
 * written from that caller: it keeps the participant repository and the analytics tracker.
 */
class ParticipantSearchViewModel(
    val participantRepository: ParticipantRepository,
    val analytics: AnalyticsTracker,
) : BaseViewModel()
