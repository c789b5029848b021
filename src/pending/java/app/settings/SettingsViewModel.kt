package app.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.coroutines.AnalyticsTracker
import app.media.AppUtils
import app.base.BaseViewModel
import app.timeline.ScreenMapper
import app.event.EventTheme
import app.event.model.EventQueue
import app.network.Resource
import app.repository.ProfileRepository
import app.repository.SettingsRepository
import app.util9.createTimedLiveData
import app.db.observeAnonymous

class SettingsViewModel(
    val profileRepository: ProfileRepository,
    val settingsRepository: SettingsRepository,
    private val dispatcher: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Data
     */

    private val profileState = MediatorLiveData<Data>().apply {
        // The mediators wrap the sources so that refreshStates can set their values directly.
        addSource(profileRepository.observeProfile()) { value = it }
    }

    private val settingsState = MediatorLiveData<List<EventSetting>>().apply {
        // The event id is read once, when the view model is built.
        addSource(settingsRepository.settingsDao.observeAnonymous(EventTheme.getEventId())) { value = it }
    }

    val combinedState = AppUtils.combineTwoLiveData(
        profileState,
        settingsState
    ).map(ScreenMapper(this)).createTimedLiveData(viewModelScope, 200L)

    /**
     * Holds null until the first sync sets it.
     */
    val mutableSaving = MutableLiveData<Boolean>()
    val saving: LiveData<Boolean> = mutableSaving

    /**
     * Events
     */

    val mutableEvents = EventQueue<Either>()
    val events: EventQueue<Either> = mutableEvents

    companion object {

        /**
         * Only a null data result triggers the re-emit. LiveData.setValue must run on the main
         * thread, so callers must run there too.
         */
        fun refreshStates(viewModel: SettingsViewModel, resource: Resource<*>) {
            if (resource.data == null) {
                // Re-emit the current values so observers rebind.
                viewModel.profileState.setValue(viewModel.profileState.value)
                viewModel.settingsState.setValue(viewModel.settingsState.value)
            }
        }
    }

    /** The screen's analytics tracker (the injected dispatcher), as the settings screen tracks its views and clicks through. */
    val analytics: AnalyticsTracker
        get() = dispatcher
}
