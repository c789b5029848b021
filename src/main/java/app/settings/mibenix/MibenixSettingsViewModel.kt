package app.settings.mibenix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.db.ProfileLoader

import app.flow.MappedFlow

import app.repository.ParticipantRepository
import app.repository.ProfileRepository

import app.room.RoomFlow

import app.util3.CommonUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.produceIn

class MibenixSettingsViewModel(val participantsRepository: ParticipantRepository, val profileRepository: ProfileRepository) : ViewModel() {

    /**
     * Observes the "profile" table, so a change to that table makes the flow emit again.
     */
    val profileFlow = profileRepository.dao.let { dao ->
        RoomFlow.createFlow(dao.db, arrayOf("profile"), ProfileLoader(dao, 2))
    }

    val profileState = MappedFlow(7, profileFlow, this)


    private val _refreshing = MutableStateFlow(false)
    val refreshingState = _refreshing.asStateFlow()


    init {
       // Runs once, when the ViewModel is created, and only for a logged-in user. The fetch is
       // cancelled with viewModelScope when the ViewModel is cleared.
       if (CommonUtils.isLoggedIn()) {
           viewModelScope.launch {
                profileRepository.fetchProfile()
           }
       }
    }

    /** Web pages the screen asks to open (the support link); written new for MibenixSettingsFragment's button. */
    val externalScreen = kotlinx.coroutines.flow.MutableSharedFlow<nu.veldezo.event_core.feature.settings.mibenix.MibenixWebScreenModel>()

    /** The settings rows, as the other version of MibenixSettingsFragment reads them (one channel per view: a loop of submitData). */
    val models: kotlinx.coroutines.channels.ReceiveChannel<List<app.event.model.OverlayItem>>
        get() = profileState.produceIn(viewModelScope)

    /** Turns the signed-in participant's Mibenix (fan hub) on or off (the OPEN_MIBENIX/CLOSE_MIBENIX rows) and refreshes the profile. */
    fun setMibenixEnabled(enabled: Boolean) {
        viewModelScope.launch {
            _refreshing.value = true
            val participantId = profileRepository.refreshProfile()?.participant?.id
            if (participantId != null) participantsRepository.updateMibeNix(participantId, enabled)
            profileRepository.fetchProfile()
            _refreshing.value = false
        }
    }
}
