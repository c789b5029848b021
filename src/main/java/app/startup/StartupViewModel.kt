package app.startup

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import ar.i0_2
import ar.a
import ar.b
import ar.e
import app.auth.LogoutHelper
import app.coroutines.AnalyticsTracker
import app.elevation.AuthHolder
import app.event.startup.StartupStateLoader
import app.event.startup.syncData
import app.liveevent.LiveEvent
import app.network.logFailure
import app.notifications.NotificationCompatManager
import prefs.RankingPrefs
import app.repository.EventRepository
import app.repository.GpsPingRepository
import app.repository.GpsSessionRepository
import app.repository.NotificationRepository
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.PushTokenRepository
import app.repository.SettingsRepository
import app.ui.compose.EventAlertDialog
import app.util3.CommonUtils
import app.util9.createTimedLiveData
import app.util9.putPreferenceValue
import app.base.BaseViewModel
import com.google.android.material.datepicker.c_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import ia0.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.StartupState
import nu.veldezo.shared.analytics.Analytics
import java.util.Date
import java.util.UUID
import app.db.observeActiveSession
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import startup.ViewModelCoroutine

class StartupViewModel(
    private val application: Application,
    private val handle: SavedStateHandle,
    val pushTokenRepository: PushTokenRepository,
    val profileRepository: ProfileRepository,
    val participantsRepository: ParticipantRepository,
    val eventRepository: EventRepository,
    val notificationsRepository: NotificationRepository,
    private val settingsRepository: SettingsRepository,
    val gpsLiveTrackingRepository: GpsSessionRepository,
    supabaseAuthenticationRepository: AuthHolder,
    private val gpsPingRepository: GpsPingRepository,
    private val profile: c_2,
    private val startupStateLoader: StartupStateLoader,
    val moshi: i0_2,
    val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    private val _loadingState = LiveEvent(3)
    private val _errorState = LiveEvent(3)
    val mutableSyncState = LiveEvent(3)
    val mutableUpdateState = LiveEvent(3)
    val mutableRefreshState = LiveEvent(3)
    private val _followState = LiveEvent(1)
    private val _favouriteState = LiveEvent(1)
    val profileFlow = profileRepository.observeProfile().asLiveData().distinctUntilChanged()
    private val _signOutState = LiveEvent(1)
    val startupState: StartupState?
    val mutableNavigationEvents = LiveEvent(3)
    private val profileDetailsFlow = profileFlow.switchMap { authentication ->
        eventRepository.observeCheckedInParticipant(authentication)
    }.distinctUntilChanged()
    private val gpsTrackingFlow =
        gpsLiveTrackingRepository.dao.observeActiveSession().map { session -> session != null }
    val participants = participantsRepository.observeAllParticipants()
    val participantsState = createTimedLiveData(participants, viewModelScope, 5000L)
    private val participantsFlow = participants
    val loadingState = _loadingState
    val errorState = _errorState
    val syncState = mutableSyncState
    val updateState = mutableUpdateState
    val refreshState = mutableRefreshState
    val followState = _followState
    val favouriteState = _favouriteState
    val signOutState = _signOutState
    val navigationEvents = mutableNavigationEvents

    // The states under the names MainActivity observes them by, matched by the value each one carries
    // (MainActivityCallback's kinds): the profile, a notification's action, a participant to show on
    // the map, the GPS-session flag, the followed participants, the newsletter prompt, the onboarding part.
    val eventState get() = profileFlow
    val dialogEvent get() = favouriteState
    val navigationEvent get() = signOutState
    val profileState get() = gpsTrackingFlow
    val bottomNavState get() = participantsState
    val errorEvent get() = followState
    val updateEvent get() = updateState
    // The participant the profile is checked in as (FragmentObserver kind 3 reads a Participant), and the
    // followed participants (MainActivityCallback kind 4 reads a list).
    val fragmentEvent get() = profileDetailsFlow
    val badgeState get() = participants

    // The one-off events MainActivity observes under its own names, joined to the LiveEvents no state above
    // carries yet (matched by what each one's observer does): the Boolean that finishes the activity
    // (MainActivityCallback kind 12), one observed only to keep it active (StatelessCallback 16), the Boolean
    // after which the anonymous-name onboarding opens (kind 5) and the participant id whose cheer screen
    // opens (kind 8, a navigation).
    val messageEvent get() = errorState
    val backgroundEvent get() = syncState
    val toastEvent get() = refreshState
    val deepLinkEvent get() = navigationEvents

    // The same states under the names the startup coroutines write them by.
    val mutableSignOutState get() = _signOutState
    val mutableFollowState get() = _followState


    init {
        // Restore the startup state saved as JSON; unreadable data is ignored
        startupState =
            handle.get<String>(STATE_STARTUP)?.let { savedState ->
                try {
                    moshi.a(StartupState::class.java).b(savedState)
                } catch (e: Exception) {
                    null
                }
            }
        Date().time
        viewModelScope.launch {
            // Writes the restored state back under the same key, re-encoded, so it survives the
            // next process death; a missing or unreadable state is stored as null.
            handle[STATE_STARTUP] = startupState?.let { moshi.a(StartupState::class.java).e(it) }
        }
        viewModelScope
            .launch {
                notificationsRepository.syncNotifications()
            }

        // This scope is not tied to the ViewModel, so the session refresh is not cancelled when
        // the ViewModel is cleared.
        CoroutineScope(Dispatchers.IO)
            .launch {
                supabaseAuthenticationRepository.refreshSession()
            }

        viewModelScope
            .launch {
                loadProfile()
            }

        viewModelScope
            .launch {
                refreshProfileAfterDelay(this@StartupViewModel)
            }

        // The view model's own collections (runStartupCase kinds 0 and 1, which read profileFlow,
        // participants and gpsPingRepository, held for nothing else): the profile's Close channel
        // properties and the live participants' GPS pings, for the view model's lifetime.
        viewModelScope.launch(block = ViewModelCoroutine(this@StartupViewModel, null, 0))
        viewModelScope.launch(block = ViewModelCoroutine(this@StartupViewModel, null, 1))
    }



    /** The application, as MainActivity's helpers reach it. */
    val appContext: Context get() = application

    val context: Context get() = application

    /** The analytics tracker, as the destination listener logs screen views through it. */
    val screenAnalytics: AnalyticsTracker get() = analyticsTracker

    /** The GPS ping repository, to which CloseChannelRegistrar hands the live participants' ids. */
    val listConsumer: GpsPingRepository get() = gpsPingRepository

    /** The startup-state loader, as the deep-link start reads it. */
    val preferencesStore: StartupStateLoader get() = startupStateLoader

    val savedStateHandle: SavedStateHandle get() = handle

    /** A notification's action for its event, as MainActivity hands it over (see onNotificationAction). */
    fun updateLoadingState(eventId: Long, notificationAction: NotificationAction) =
        onNotificationAction(eventId, notificationAction)

    suspend fun loadProfile() {
        // Failures are only logged, so callers continue even if the profile request fails.
        logFailure(profileRepository.getProfile())
    }

    suspend fun syncPushToken() {
        // A missing token is sent as an empty string rather than skipping registration.
        val pushToken = RankingPrefs.defaultPreferences.getString("push_token", null).orEmpty()

        logFailure(pushTokenRepository.registerPushToken(pushToken))
    }

    /**
     * Handles a change of the sign-in state
     * true = signed in
     * false = signed out
     */
    suspend fun onSignInChanged(signedIn: Boolean) {
        analyticsTracker.analytics.setUserProperty(
            "signed_in",
            signedIn.toString(),
            listOf(Analytics.Provider.FIREBASE),
        )
        syncPushToken()
        // The profile is reloaded only on sign-in, while the push token is synced for both states.
        if (signedIn) {
            loadProfile()
        }

        // Runs whether the user signed in or out, after the profile has been loaded.
        LogoutHelper.logout(true)
        // Create the device identifier once
        if (CommonUtils.shouldBackupPreferences.getString("unique_identifier", null) == null) {
            val uuidString = UUID.randomUUID().toString()
            if (uuidString != null) {
                // apply-style write: the file is saved in the background, but the in-memory value
                // is visible at once, so the log below already reads the new identifier.
                CommonUtils.shouldBackupPreferences.edit(commit = false) {
                    putPreferenceValue("unique_identifier" to uuidString)
                }
            }
        }

        b_2.a.c(
            "UUID: %s",
            CommonUtils.shouldBackupPreferences.getString("unique_identifier", null),
        )

        c_2.d(profile, true)
        // Data sync starts last, after the push token and profile calls above have completed.
        syncData()
    }


    /** A sign-out's continuation ([onSignInChanged] false), in this view model's scope: leaving the screen that signs out does not cancel it. */
    fun onSignedOut() = viewModelScope.launch { onSignInChanged(false) }

    fun onNotificationManagerReady(notificationManager: NotificationCompatManager) {
        viewModelScope.launch {
            notificationsRepository.registerNotifications(notificationManager)
        }
    }

    /** The notification manager as MainActivity and its callback hand it over (see onNotificationManagerReady). */
    fun updateNotificationState(notificationManager: NotificationCompatManager) = onNotificationManagerReady(notificationManager)

    fun setNotificationManager(notificationManager: NotificationCompatManager) = onNotificationManagerReady(notificationManager)

    fun onNotificationAction(eventId: Long, notificationAction: NotificationAction) {
        _favouriteState.postValue(notificationAction)

        // -1 means no related event, so only the notification action is published.
        if (eventId != -1L) {
            viewModelScope
                .launch {
                    logFailure(eventRepository.getEvent(eventId))
                }
        }
    }

    fun onFavouriteClicked(
        context: Context,
        event: Event,
    ) {
        // Removing a favourite needs confirmation, while adding one happens at once.
        if (event.isFavorite) {
            val alertDialog = EventAlertDialog(context, 0)

            alertDialog.setTitleRes(R.string.event_remove_from_favourites_dialog_title)
            alertDialog.setMessageRes(R.string.event_remove_from_favourites_dialog_message)

            alertDialog.setPositiveButtonResWithListener(R.string.general_ok) {
                viewModelScope
                    .launch {
                        eventRepository.unsetFavorite(event.id)
                    }
            }

            alertDialog.setNegativeButtonResWithListener(R.string.cancel) {}
            alertDialog.show()
        } else {
            viewModelScope
                .launch {
                    eventRepository.setFavorite(event.id)
                }
        }
    }

    fun onFollowClicked(
        context: Context,
        participant: Participant,
        onCancel: () -> Unit,
    ) {
        // isFollowing is nullable, and null is handled like false, so the participant is followed
        // without a dialog.
        if (participant.isFollowing == true) {
            val alertDialog = EventAlertDialog(context, 0)

            alertDialog.setTitleRes(R.string.general_unfollow)
            alertDialog.setMessageRes(R.string.participant_unfollow_dialog_message)

            alertDialog.setPositiveButtonResWithListener(R.string.general_ok) {
                viewModelScope
                    .launch {
                        participantsRepository.unfollow(participant)
                    }
            }

            // onCancel runs only from the cancel button, not when the participant is unfollowed.
            alertDialog.setNegativeButtonResWithListener(R.string.cancel) { onCancel() }
            alertDialog.show()
        } else {
            viewModelScope
                .launch {
                    participantsRepository.follow(participant)
                }
        }
    }

    /** The confirmed removal from the favourites (onFavouriteClicked's dialog, DialogClickListener kind 0). */
    suspend fun switchToEvent(event: Event) = eventRepository.unsetFavorite(event.id)

    /** The confirmed unfollow (onFollowClicked's dialog, DialogClickListener kind 1). */
    suspend fun confirmParticipant(participant: Participant) = participantsRepository.unfollow(participant)

    private fun syncData() {
        viewModelScope.launch {
            startupStateLoader.syncData()
        }
    }

    private companion object {
        /**
         * The same key is used to read and write the startup state in saved state.
         */
        const val STATE_STARTUP = "startup_state"
    }

    // The members below are what the find and search participants screens read (follow and unfollow from a row,
    // rebind on a change of the followed list, reload on a follow change); declared nowhere in the sources.

    /** The followed participants (a change rebinds the participant rows). */
    val followedParticipants
        get() = participants

    /** One Unit after each follow or unfollow from a participant row has gone through. */
    val followChanges = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Follows the participant of a row. */
    fun follow(participant: Any?) {
        val item = participant as? Participant ?: return
        viewModelScope.launch {
            participantsRepository.follow(item)
            followChanges.tryEmit(Unit)
        }
    }

    /** Unfollows the participant of a row. */
    fun unfollow(participant: Any?) {
        val item = participant as? Participant ?: return
        viewModelScope.launch {
            participantsRepository.unfollow(item)
            followChanges.tryEmit(Unit)
        }
    }

    /** Whether the app asks for the PIN before use (SettingsPinCodeFragment offers no cancel then); unset counts as not required. */
    val pinCodeRequired = androidx.lifecycle.MutableLiveData<Boolean>()

    /** The signed-in account's user, as the edit-country screen reads its country (Ok once known). */
    val user = androidx.lifecycle.MutableLiveData<app.ui.state.ViewState<nu.veldezo.sportid.data.model.User?>>()

    // Written new: the members the start-number state handler (startnumber.StartNumberStateObserver) reads and sets.

    /** The signed-in profile (null when signed out), under the name the start-number screen reads it by. */
    val mutableLoadingState get() = profileFlow

    /** The participant the signed-in profile's start number is linked to. */
    val participant = androidx.lifecycle.MutableLiveData<nu.veldezo.event_core.data.model.Participant?>()

    /**
     * Written new (the selfie sheet's "create profile" button): opens the sign-in screen (LoginActivity,
     * in the event's colours, as the profile screen opens it). The sheet closes once the signed-in profile is stored
     * (profileFlow).
     */
    fun signIn() {
        val intent = android.content.Intent(application, nu.veldezo.sportid.login.LoginActivity::class.java).apply {
            addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(
                "extra_customization",
                app.auth.RankingData(
                    app.event.EventTheme.primaryColor,
                    intArrayOf(com.mylaps.eventapp.maratoncdmxtelcel.R.anim.activity_bounce_enter, com.mylaps.eventapp.maratoncdmxtelcel.R.anim.activity_bounce_exit),
                ),
            )
        }
        application.startActivity(intent)
    }

    /**
     * Reloads the signed-in state's data as a pull-to-refresh asks for it (SuspendLambdaContinuation kind 20), with
     * the caller's continuation: the profile is loaded again (failures are only logged, as in [loadProfile]).
     * Returns COROUTINE_SUSPENDED and resumes [continuation] later, or Unit at once.
     */
    @Suppress("UNCHECKED_CAST")
    fun reload(force: Boolean, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { loadProfile() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    /**
     * The checked-in participant's race is over (FragmentObserver kind 3, on each AFTER emission): a GPS
     * live-tracking session still stored for it ends. Clearing an already cleared session does nothing.
     */
    suspend fun onRaceFinished() {
        gpsLiveTrackingRepository.clearSession()
    }
}
