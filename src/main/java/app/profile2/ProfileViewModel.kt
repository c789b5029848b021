package app.profile2

import androidx.compose.material.f5_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.actions.ProfileAction
import app.analytics.AnalyticsParams as ValueMap
import app.base.BaseViewModel
import app.coroutines.AnalyticsTracker
import app.event.EventTheme
import app.events.SingleEvent
import app.util9.postTrue
import app.livedata.readOnly
import app.network.unwrap
import app.repository.ProfileRepository
import app.session.loggedIn
import app.analytics.AnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event

class ProfileViewModel(
    val profileRepository: ProfileRepository,
    val analytics: AnalyticsTracker,

    ) : BaseViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading.readOnly()

    private val mutableLogout = MutableLiveData<Unit>()
    val logout = mutableLogout.readOnly()

    private val mutableEvents = MutableLiveData<Unit>()
    val events = mutableEvents.readOnly()

    private val mutableAccount = MutableLiveData<Unit>()
    val account = mutableAccount.readOnly()

    private val mutableSettings = MutableLiveData<Unit>()
    val settings = mutableSettings.readOnly()

    private val mutableProfileLoad = MutableLiveData<Unit>()
    val profileLoad = mutableProfileLoad.readOnly()

    private val mutableSession = MutableLiveData<Unit>()
    val session = mutableSession.readOnly()

    val sessionEvents = MutableLiveData<Unit>().readOnly()

    private val mutableSignOut = MutableLiveData<Unit>()
    val signOut = mutableSignOut.readOnly()

    private val mutableSettingsOpen = MutableLiveData<Unit>()
    val settingsOpen = mutableSettingsOpen.readOnly()

    /**
     * Starts false, and callers outside this class may write it directly.
     */
    val mutableSignedIn = MutableLiveData(false)
    val signedIn = mutableSignedIn

    /**
     * Observe the profile data
     */
    val profileLiveData = profileRepository.observeProfile().asLiveData()

    private val mutableReload = MutableLiveData<Unit>()

    val mutableRefresh = MutableLiveData<List<Event>>()
    val refresh = mutableRefresh

    /**
     * Starts as an empty list, while refresh holds no value until the first successful load.
     */
    val mutableRefreshing = MutableLiveData<List<Event>>(emptyList())
    val refreshing = mutableRefreshing

    private val loginChannel = SingleEvent(1)
    val loginEvents = loginChannel

    val logoutChannel = SingleEvent(3)
    val logoutEvents = logoutChannel

    private val profileState = MutableStateFlow<Any?>(null)
    val profileStateFlow = profileState.asStateFlow()


    /**
     * The action only runs when a session is logged in; the events load below always starts.
     */
    init {
        performAction(false, ProfileAction(3))

        loadProfile()
    }



    /**
     * The click is tracked before the navigation signal is posted.
     */
    fun onLogoutClick() {
        analytics.sender.forward(AnalyticsEvent("profile_click_logout", ValueMap()))
        mutableLogout.postTrue()
    }

    fun onSettingsClick() {
        analytics.sender.forward(AnalyticsEvent("profile_click_settings", ValueMap()))
        mutableSettingsOpen.postTrue()
    }

    fun loadProfile() {
        viewModelScope.launch {
            val unwrapped = profileRepository.getEvents().unwrap()

            // Keep the current list when nothing could be loaded
            if (unwrapped != null) {
                mutableRefresh.value = unwrapped
            }
        }
    }

    /**
     * The guard reads the session's loggedIn, not the isLoggedIn argument, which is only passed on
     * to the launched block. Nothing happens while signed out.
     */
    fun performAction(isLoggedIn: Boolean, callback: () -> Unit) {
        if (loggedIn) {
            viewModelScope.launch(block = f5_2(isLoggedIn, this, callback, null, 2))
        }
    }

    /** The same, with an R8 action object as the callback (the profile screen's result callback, ProfileResultCallback). */
    fun performAction(isLoggedIn: Boolean, callback: app.ui.DispatchingThunk) = performAction(isLoggedIn) { callback() }


    /**
     * An event id of -1 and an empty event name are both sent as null, so no placeholder values
     * reach analytics.
     */
    fun trackSignedIn(isLoggedIn: Boolean) {
        analytics.sender.forward(
            AnalyticsEvent(
                "profile_view", ValueMap(
                    mapOf(
                        "signed_in" to isLoggedIn.toString(),
                        "event_id" to EventTheme.getEventId().takeIf { it != -1L }?.toString(),
                        "event_name" to EventTheme.getEventName().takeIf { it.isNotEmpty() }
                    )
                )
            )
        )
    }

    /** The signed-in profile, as the profile QR sheet reads it from the activity's view model. */
    val profile: androidx.lifecycle.LiveData<nu.veldezo.event_core.data.model.Profile?>
        get() = profileLiveData
    /**
     * Confirmed from the logout dialog (ProfileActionHandler): signs out through the sign-out's continuation
     * (ProfileLoadCoroutine.signInState: StartupViewModel.onSignInChanged(false) syncs the push token, signs out on the
     * server and clears the stored user once (app.auth.LogoutHelper), makes the device identifier again and drops the
     * stored profile with the previous user's data; signedIn ends false).
     */
    fun logout() {
        viewModelScope.launch {
            ProfileLoadCoroutine(this@ProfileViewModel).signInState()
        }
    }
    /** Whether the profile is loading, as the profile screens set it (not [loading], the login signal the profile screen observes). */
    private val mutableProfileStatus = MutableLiveData<Boolean>()

    /** Sets the loading state the profile screens observe (profileStatus); the anonymous profile clears it. */
    fun setLoading(isLoading: Boolean) {
        mutableProfileStatus.value = isLoading
    }
    /** Pull-to-refresh of the event profile screen: loads the profile's events again (results in refresh). */
    fun refresh() {
        loadProfile()
    }
    /** Whether the profile is loading, as the global profile screen's pull-to-refresh spinner follows it. */
    val profileStatus: androidx.lifecycle.LiveData<Boolean>
        get() = mutableProfileStatus

    /**
     * The file the camera writes a new profile picture to (cacheDir/avatar_temp, through the app's FileProvider, as
     * EventProfileProvider gives it), as the event profile's camera launcher reads it.
     */
    val cameraPhotoUri: android.net.Uri? by lazy {
        val context = app.App.context
        androidx.core.content.FileProvider.getUriForFile(
            context, context.packageName + ".fileprovider", java.io.File(context.cacheDir, "avatar_temp")
        )
    }

    /** Uploads the cropped picture at [uri] as the profile picture (the event profile's crop result); loading meanwhile. */
    fun uploadPhoto(uri: android.net.Uri) {
        viewModelScope.launch {
            mutableProfileStatus.value = true
            try {
                val image = app.App.context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return@launch
                profileRepository.uploadAvatar(image)
            } finally {
                mutableProfileStatus.value = false
            }
        }
    }

    /** A request of the event profile screen to take a new profile picture (its selfie button), for the screen to act on. */
    val selfieUploadRequests = MutableLiveData<Unit>()

    /** The event profile screen's selfie button: asks for a new profile picture (selfieUploadRequests). */
    fun onSelfieUploadTriggered() {
        selfieUploadRequests.value = Unit
    }

    /** The profile card's edit action (DispatchingThunk kind 20): the settings signal, which opens profile editing. */
    fun openProfileEdition() {
        mutableSettings.postTrue()
    }

    // The profile screen's one-off requests and actions its merged click handler (app.tracking.ReceiverActionFunction
    // kinds 18, 25, 26) calls.

    /** A navigation request of the profile screen (a MibenixTo opens the participant's fan hub); null once handled. */
    val eventFlowBus = MutableLiveData<Any?>()

    /** Runs the signed-in action (as at the start, [performAction]) and reloads the profile's events. */
    fun loadProfile(isLoggedIn: Boolean, callback: () -> Unit) {
        performAction(isLoggedIn, callback)
        loadProfile()
    }

    /** Tracks the profile view with the session's signed-in state. */
    fun trackSignedIn() = trackSignedIn(loggedIn)

    /**
     * The global profile's button events (app.profile2.ProfileClickListener, another version of that
     * screen): the settings icon (0) fires the settings signal, "change password" (1) and "manage account" (2)
     * the profile-editing signal (its password row changes the password), the close button (4) closeEvent.
     */
    @JvmField
    val shareEvent: MutableLiveData<Unit> = mutableSettingsOpen

    @JvmField
    val closeEvent = MutableLiveData<Unit>()

    fun onPrimaryClick() = mutableSettings.postTrue()

    fun onSecondaryClick() = mutableSettings.postTrue()

    // The profile sync of another version of this screen (androidx.compose.material.MultiCaseSuspendLambda).

    /** Whether a pull refresh of the profile runs (the refresh indicator); false otherwise. */
    val isRefreshing = MutableLiveData(false)

    /** Fired when a profile sync finds no onboarding part left to show. */
    val onboardingCompleted = app.event.MutableLiveEvent<Boolean>()

    /** After a profile sync: loads the profile's events again (results in refresh). */
    fun refreshProfile() = loadProfile()
}
