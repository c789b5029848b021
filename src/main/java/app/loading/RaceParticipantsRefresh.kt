package app.loading

import app.event.CurrentEvent
import app.participants.RaceParticipantsViewModel

/**
 * Written new (declared nowhere; RaceParticipantsViewModel.loadRaceData runs it): loads the first page of the
 * current event's participants of the race [raceId] (all races for -1) and puts it in place of the shown list.
 * A failed request leaves the list as it is.
 */
class RaceParticipantsRefresh(val viewModel: RaceParticipantsViewModel, val raceId: Long) {
    suspend fun execute() {
        val page = runCatching {
            viewModel.participantsRepository.participantApi.searchParticipants(
                CurrentEvent.eventId, "", raceId.takeIf { it != -1L }
            )
        }.getOrNull() ?: return
        viewModel.appendPage(page, true)
    }
}
