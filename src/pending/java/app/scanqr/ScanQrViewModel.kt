package app.scanqr

import app.base.BaseViewModel
import app.repository.EventRepository
import app.repository.ParticipantRepository

/**
 * A view model of the DI graph (SwitchingProvider2 case 56), declared nowhere in the sources;
 * written from that caller: it keeps the participant and event repositories (the graph names
 * the second one eventRepository; its binding0 is cast to an app.json.JsonConverter declared nowhere).
 */
class ScanQrViewModel(
    val participantRepository: ParticipantRepository,
    val eventRepository: EventRepository,
) : BaseViewModel()
