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
       if (CommonUtils.isLoggedIn) {
           viewModelScope.launch {
                profileRepository.fetchProfile()
           }
       }
    }

}
