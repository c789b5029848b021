package app.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asFlow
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
import kotlinx.coroutines.launch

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

    private val settingsState = MediatorLiveData<app.event.model.RaceRequest?>().apply {
        // The event id is read once, when the view model is built.
        addSource(settingsRepository.settingsDao.observeAnonymous(EventTheme.getEventId())) { value = it }
    }

    val combinedState = AppUtils.combineTwoLiveData(
        profileState,
        settingsState
    ).map(ScreenMapper(26)).createTimedLiveData(viewModelScope, 200L)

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

    /*
     * Written new for the other version of SettingsFragment: the rows, the local settings, the
     * notification switches and the permission prompt they may need.
     */

    /** The settings rows (ScreenMapper kind 26 over the profile and the event's settings). */
    @Suppress("UNCHECKED_CAST")
    val settingsList: LiveData<List<app.event.model.OverlayItem>>
        get() = combinedState as LiveData<List<app.event.model.OverlayItem>>

    /** The local settings (reminder minutes, stored as "minutes_before_notification"; 15 when never set). */
    val settings: LiveData<model.AppSettings> = MutableLiveData(
        model.AppSettings(prefs.RankingPrefs.defaultPreferences.getInt("minutes_before_notification", 15))
    )

    /** Asks the screen for the POST_NOTIFICATIONS permission before a notification switch is turned on. */
    val appPermissionRequest = EventQueue<Unit>()

    /** The switch turned on while the permission prompt is open, applied when the permission is granted. */
    private var pendingSwitch: nu.veldezo.event_core.data.model.SettingsSwitchAction? = null

    /** A switch row changed: newsletter is sent at once; turning on an update switch asks for notifications first. */
    fun updateNotificationDelivery(action: Any, isChecked: Boolean) {
        val switch = action as? nu.veldezo.event_core.data.model.SettingsSwitchAction ?: return
        if (isChecked && switch != nu.veldezo.event_core.data.model.SettingsSwitchAction.NEWSLETTER &&
            switch != nu.veldezo.event_core.data.model.SettingsSwitchAction.PRIVATE_ACCOUNT) {
            pendingSwitch = switch
            appPermissionRequest.value = Unit
        } else {
            applySwitch(switch, isChecked)
        }
    }

    /** The permission prompt (or the system settings) came back: the waiting switch is applied, or shown off again. */
    fun onNotificationPermissionResult(isGranted: Boolean) {
        val switch = pendingSwitch ?: return
        pendingSwitch = null
        if (isGranted) applySwitch(switch, true) else refreshStates(this, Resource<Any>(nu.veldezo.shared.data.network.Status.ERROR, message = "notifications denied"))
    }

    private fun applySwitch(switch: nu.veldezo.event_core.data.model.SettingsSwitchAction, isChecked: Boolean) {
        viewModelScope.launch {
            when (switch) {
                nu.veldezo.event_core.data.model.SettingsSwitchAction.NEWSLETTER -> syncNewsletter(this@SettingsViewModel, isChecked)
                nu.veldezo.event_core.data.model.SettingsSwitchAction.GENERAL_UPDATES -> syncGeneralUpdates(this@SettingsViewModel, isChecked)
                nu.veldezo.event_core.data.model.SettingsSwitchAction.LIVE_TRACKING_UPDATES -> syncLiveTrackingUpdates(this@SettingsViewModel, isChecked)
                // as the setup's privacy page: the profile's is_private, then (made private) its PIN on the PIN screen
                nu.veldezo.event_core.data.model.SettingsSwitchAction.PRIVATE_ACCOUNT -> profileRepository.updatePrivacy(isChecked).let { resource ->
                    refreshStates(this@SettingsViewModel, resource)
                    if (isChecked && resource.data != null) mutableEvents.value = PinCodeSetup
                }
                else -> refreshStates(this@SettingsViewModel, Resource<Any>(nu.veldezo.shared.data.network.Status.ERROR, message = "not changed here"))
            }
        }
    }

    /** Re-emits the profile and the event's settings so the rows rebind (SwitchProvider kind 24, when the screen comes back). */
    fun refresh() {
        profileState.value = profileState.value
        settingsState.value = settingsState.value
    }

    /** The settings rows as a flow (SuspendLambdaContinuation kind 9 collects them). */
    val values: kotlinx.coroutines.flow.Flow<Any?>
        get() = settingsList.asFlow()
}
