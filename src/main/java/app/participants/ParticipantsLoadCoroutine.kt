package app.participants

import app.network.handleResponse

/** Suspending work for [RaceParticipantsViewModel]; [mode] selects which work is done. */
class ParticipantsLoadCoroutine(
    val viewModel: RaceParticipantsViewModel,
    val mode: Int
) {
    suspend fun execute(): Any? = when (mode) {
        0 -> viewModel.participantsRepository.refreshWithTimestamp()
        else -> {
            // The race sync starts only after awaitReady resumes.
            viewModel.awaitReady()

            // Load the latest races from the server
            val raceResponse = viewModel.raceRepository.syncRaces()
            raceResponse.handleResponse()
            // Mode 1 yields Unit rather than the response.
            Unit
        }
    }
}
