package notifications

import app.network.dataOrNull
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall

suspend fun NotificationsViewModel.syncNotifications() {
    refreshNotifications()

    val res = safeApiCall {
        notificationsRepository.fetchNotifications()
    }
    // A failed fetch leaves pagination at its previous value.
    res.dataOrNull()?.let { pagination = it.pagination }

    safeApiCall {
        notificationsRepository.syncNotifications()
    }.dataOrNull()

    finishNotificationsLoad()
}

suspend fun NotificationsViewModel.loadProfileParticipant() {
    // Clears selectedParticipant when there is no profile or the profile has no participant. A failed sync
    // leaves selectedParticipant at its current value.
    val me = profileRepository.refreshProfile() ?: run { selectedParticipant.value = null; return }
    val participant = me.participant ?: run { selectedParticipant.value = null; return }

    val res = participantRepository.syncParticipant(participant.id)
    res.dataOrNull()?.let { loaded ->
        selectedParticipant.value = loaded
    }
}
