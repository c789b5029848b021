package app.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import app.base.BaseViewModel
import prefs.RankingPrefs
import app.repository.SettingsRepository
import kotlinx.coroutines.flow.StateFlow

class OnboardingAnonymousNameViewModel(savedStateHandle: SavedStateHandle, settingsRepository: SettingsRepository) : BaseViewModel() {
    val savedStateHandle = savedStateHandle
    val settingsRepository = settingsRepository
    val name: StateFlow<String>
    val state: LiveData<Boolean>

    init {
        // This stored name seeds the flow only when the saved state has no "name" entry yet.
        val savedName = RankingPrefs.defaultPreferences.getString("anonymous_name", "") ?: ""
        name = savedStateHandle.getStateFlow("name", savedName)
        // Emits whether the current name is non-blank.
        state = liveData { name.collect { emit(it.isNotBlank()) } }
    }
}
