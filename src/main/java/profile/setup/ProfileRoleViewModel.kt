package profile.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.event.EventTheme
import app.liveevent.LiveEvent
import prefs.RankingPrefs
import app.repository.ProfileRepository
import app.repository.SettingsRepository
import app.util.postTrueValue
import app.base.BaseViewModel
import nu.veldezo.event_core.data.model.ProfileRole

class ProfileRoleViewModel(
    val profileRepository: ProfileRepository,
    settingsRepository: SettingsRepository
) : BaseViewModel() {

    /**
     * Falls back to PARTICIPANT when no role is stored.
     */
    var role = RankingPrefs.getProfileRole() ?: ProfileRole.PARTICIPANT

    val progress = MutableLiveData(0)
    val progressData = progress

    val nextEvent = LiveEvent(3)
    val nextEventData = nextEvent

    val errorEvent = LiveEvent(3)
    val errorEventData = errorEvent

    /**
     * When editable, the role is saved and nextEvent fires only if an event is active, else
     * errorEvent fires. Otherwise progress steps by one, with null counting as 0 (null becomes 1).
     */
    fun advance(editable: Boolean) {
        if (editable) {
            if (EventTheme.hasEvent()) {
                viewModelScope.launch {
                    profileRepository.updateRole(role)
                    // Posted only after updateRole returns.
                    nextEvent.postTrueValue()
                }
            } else errorEvent.postTrueValue()
        } else
            progressData.value
                .let { if (it == null) 0 else it }
                .inc()
                .let { setProgress(it) }
    }

    fun setProgress(value: Int) {
        // Skips an unchanged value so observers are not notified again.
        if (progress.value != value)
            progress.value = value
    }

    /** The pager's page selection (PageChangeDispatcher kind 4): the progress follows the page shown. */
    fun setCurrentPage(page: Int) = setProgress(page)

    /** The privacy step's private choice: errorEvent takes the setup to the PIN code screen (ProfileSetupFragmentCallback kind 1). */
    fun showPincodeSetup() = errorEvent.postTrueValue()

    /** The name the setup steps' click listener moves the setup on by (FragmentClickListener kinds 2 to 4). */
    fun goToNextStep(editable: Boolean) = advance(editable)

    /** The role chosen on the role step (FragmentObserver kind 17 writes it as the toggle follows it). */
    var selectedRole: ProfileRole
        get() = role
        set(value) {
            role = value
        }

    /** Whether the user skipped the start-number step (shared by the setup graph's screens). */
    val startNumberSkipped = MutableLiveData(false)

    /** The start-number step's skip: remembered before the step reports the participant role. */
    fun markStartNumberSkipped(skipped: Boolean) {
        startNumberSkipped.value = skipped
    }

    /** A setup step is done (the start-number step's click listener, StartNumberClickListener): on the last step
     *  the setup finishes as goToNextStep(true) does, else it moves on one page. */
    fun onStepCompleted(isLastStep: Boolean) = advance(isLastStep)

    private val notificationSettingsRepository = settingsRepository

    /**
     * The notification step's save (FragmentClickListener kind 4): sends both switches for the current event under the
     * keys the settings screen uses (general_updates, live_tracking_updates), then runs [onSaved].
     */
    suspend fun saveNotificationSettings(generalUpdates: Boolean, liveTrackingUpdates: Boolean, onSaved: () -> Any?) {
        notificationSettingsRepository.updateSettings(
            mapOf("general_updates" to generalUpdates, "live_tracking_updates" to liveTrackingUpdates)
        )
        onSaved()
    }
}
