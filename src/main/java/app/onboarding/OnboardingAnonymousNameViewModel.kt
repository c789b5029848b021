package app.onboarding

import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session.loggedIn
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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

    /** Whether the entered name is usable (not blank), as the name step reads it. */
    val nameState: LiveData<Boolean>
        get() = state

    /** Whether the user has no account: only then can the step be skipped. */
    val isAnonymous: LiveData<Boolean> = MutableLiveData(!loggedIn)

    /** The name as the user types it (kept in the saved state, so it survives recreation). */
    fun setName(name: String) {
        savedStateHandle["name"] = name
    }

    /** Keeps the entered name as the anonymous name, which the next start reads back, and ends the first part. */
    fun continueStep() {
        RankingPrefs.defaultPreferences.edit {
            putString("anonymous_name", name.value.trim())
        }
        finishPart(name.value.trim())
    }

    /** Leaves the name step without a name: none is stored, and the first part ends. */
    fun skip() {
        savedStateHandle["name"] = ""
        finishPart(null)
    }

    /** Fires once the step has stored the event's settings (the step then closes). */
    val done = app.event.MutableLiveEvent<Unit>()

    /**
     * Stores the event's settings with the name and onboarded = First (EventSettings' first_name and onboarded), so
     * the onboarding check finds this part done; the settings list reads them too.
     */
    private fun finishPart(firstName: String?) {
        viewModelScope.launch {
            settingsRepository.updateSettings(mapOf("first_name" to firstName, "onboarded" to nu.veldezo.event_core.data.model.OnboardingPart.First.value))
            done.value = Unit
        }
    }
}
