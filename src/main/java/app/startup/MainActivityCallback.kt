/*
 * Hands a single callback value to one of many reactions in the main activity, chosen by caseIndex
 * when the object is built. One instance can act as a LiveData observer, a Play services task
 * success listener or a plain function, and onChanged and onSuccess both forward to invoke. invoke
 * casts the incoming value to the type its case expects, so pairing a case number with the wrong
 * source throws ClassCastException. Each case reads or changes state held by the activity: the
 * navigation controller, view models, the app update manager and launcher shortcuts. invoke
 * returns Unit, except in the dark-mode cases, which return a Boolean.
 */
package app.startup

import android.content.pm.ShortcutManager
import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.c_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.c1_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.notifications.NotificationCompatManager
import com.mylaps.eventapp.maratoncdmxtelcel.R
import androidx.navigation.ActionOnlyNavDirections as NavAction
import kotlinx.coroutines.launch
import app.event.EventTheme
import app.event.model.ArticleAction
import app.event.model.MibenixCheerMessage2
import app.event.model.GlobalLiveTracking
import app.event.model.IdPairAction
import app.event.model.OptionalIdAction
import app.event.model.ResetAction
import app.event.model.ShareResultAction
import app.event.model.SingleIdAction
import app.event.model.ClearAction
import app.ui.helpers.CommonHelpers
import app.ui.util.isDarkMode
import app.ui.util.navigateSafely
import com.bugsnag.android.Bugsnag
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import app.modules.ArticleBottomSheetAction
import app.modules.MibenixAction
import app.modules.FollowSendCheerAction
import app.modules.NewsletterPopupAction
import app.modules.OnboardingAnonymousNameAction
import app.modules.RankingListAction
import androidx.compose.foundation.text.selection.p_2
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.StartupState
import nu.veldezo.event_core.feature.mibenix.MibenixTab
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.global.Feature
import nu.veldezo.shared.analytics.Analytics
import nu.veldezo.shared.data.model.NetworkError
import app.logging.AppLog
import app.error.ErrorEvents
import app.toast.ToastManager
import androidx.core.content.pm.ShortcutManagerCompat as ShortcutHelper

/**
 * caseIndex selects the branch in invoke. Index 18 and any index outside 0 to 17, negatives
 * included, all return the activity's dark-mode flag.
 */
class MainActivityCallback(
    val activity: MainActivity,
    val caseIndex: Int
) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?>, com.google.android.gms.tasks.OnSuccessListener<Any?> {
    /** As a LiveData observer or a task's success listener, the value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun onSuccess(p0: Any?) {
        invoke(p0)
    }

    /**
     * Cases 3 and 10 cast to nullable types and accept null, and case 9 never reads p1. Every
     * other case needs a non-null value of its expected type.
     */
    override fun invoke(p1: Any?): Any {
        when(caseIndex) {
            0 -> {
        // Case 0 resumes the flow with the activity's intentLauncher and its stored updateType.
        // Any other availability value leaves invoke returning Unit with no side effect.
        val appUpdateInfo = p1 as AppUpdateInfo
        val requestCode = MainActivity.REQUEST_CODE
        // The update flow resumes only while an update started by the app is in progress (3).
        if (appUpdateInfo.updateAvailability() == 3) {
            // fails early when the update manager has not been set up
            activity.appUpdateManager
            activity.appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                activity.intentLauncher,
                AppUpdateOptions.newBuilder(activity.updateType).build(),
            )
        }
    }
            1 -> {
        val startupState = p1 as StartupState
        val requestCode = MainActivity.REQUEST_CODE
        // Case 1 hands the startup state to a coroutine in the activity's lifecycle scope, built
        // with Lifecycle.State.STARTED. The scope cancels that coroutine when the activity is
        // destroyed.
        activity.lifecycleScope.launch(
            block = c1_2(activity, Lifecycle.State.STARTED, null, activity, startupState),
        )
    }
            2 -> {
        val requestCode = MainActivity.REQUEST_CODE
        val updateType = activity.updateType
        val info = p1 as AppUpdateInfo
        // Case 2 starts a flow only when availability is 2 and the info allows the options built
        // from the activity's updateType. Example: availability 2 with updateType 1, where the
        // info disallows type 1, gives false, so no flow starts.
        val isFlexible = info.updateAvailability() == 2
        // An updateType other than 0 or 1 falls to the else branch, and no update flow ever starts
        // for it.
        val isFlexibleAllowed = when (updateType) {
            1 -> info.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(1).build())
            0 -> info.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(0).build())
            else -> false
        }

        if (isFlexible && isFlexibleAllowed) {
            // fails early when the update manager has not been set up
            activity.appUpdateManager
            activity.appUpdateManager.startUpdateFlowForResult(
                info,
                activity.intentLauncher,
                AppUpdateOptions.newBuilder(updateType).build(),
            )
        }
    }
            3 -> {
        val currentEvent = p1 as Event?
        val requestCode = MainActivity.REQUEST_CODE
        // Case 3 refreshes bottom navigation for the current event first, even when it is null,
        // and only then changes shortcuts.
        activity.updateBottomNavigation(currentEvent)
        
        if (currentEvent != null) {
            // The snapshot is taken before the createShortcut calls below, so the ranking check
            // sees only shortcuts that already existed.
            val existingShortcuts = ShortcutHelper.getDynamicShortcuts(activity.applicationContext)
            activity.createShortcut("open_live_tracking", activity.getString(R.string.app_shortcut_open_live_tracking), activity.getString(R.string.app_shortcut_open_live_tracking), "shortcut_open_live_tracking")
            activity.createShortcut("open_connect_start_number", activity.getString(R.string.app_shortcut_connect_start_number), activity.getString(R.string.app_shortcut_connect_start_number), "shortcut_open_connect_start_number")
            
            // removed becomes true only when an existing ranking shortcut was deleted because
            // RANKINGS is disabled, and that skips the applyIfEnabled call below. Example:
            // shortcut present and feature on leaves removed false, so createShortcut runs again
            // for the same id.
            var removed = false
            if (existingShortcuts.isNotEmpty()) {
                for (shortcut in existingShortcuts) {
                    if (shortcut.id == "open_ranking_screen") {
                        if (!Feature.RANKINGS.isEnabled()) {
                            AppLog.logger.debug("Removing open ranking screen shortcut")
                            ShortcutHelper.removeDynamicShortcuts(activity, listOf("open_ranking_screen"))
                            removed = true
                        }
                        // The loop stops at the first ranking shortcut, whether or not it was
                        // removed.
                        break
                    }
                }
            }
            
            if (!removed) {
                Feature.RANKINGS.applyIfEnabled {
                    activity.createShortcut("open_ranking_screen", activity.getString(R.string.app_shortcut_ranking), activity.getString(R.string.app_shortcut_ranking), "shortcut_open_ranking")
                }
            }
            
            activity.createShortcut("open_selfie_screen", activity.getString(R.string.app_shortcut_take_a_selfie), activity.getString(R.string.app_shortcut_take_a_selfie), "shortcut_open_selfie")
            activity.createShortcut("open_weather_forecast", activity.getString(R.string.app_shortcut_weather_forecast), activity.getString(R.string.app_shortcut_weather_forecast), "shortcut_open_weather_forecast")
        } else {
            val context = activity.applicationContext
            // Removes every dynamic shortcut and tells the shortcut listeners.
            ShortcutHelper.removeAllDynamicShortcuts(context)
        }
    }
            4 -> {
        // Case 4 pushes the list, with unchecked element type, into the shared view model's state.
        val interestedEventsList = p1 as List<*>
        val state = activity.sharedViewModel
        state.state.update(interestedEventsList)
    }
            5 -> {
        val isGranted = p1 as Boolean
        val requestCode = MainActivity.REQUEST_CODE
        // Case 5 ignores the Boolean and navigates to the anonymous-name onboarding step for
        // either value.
        activity.navController.navigateSafely(OnboardingAnonymousNameAction())
    }
            6 -> {
        val focusRequester = p1 as Boolean
        val requestCode = MainActivity.REQUEST_CODE
        // Case 6 likewise ignores its Boolean and opens the newsletter popup with a false
        // argument.
        activity.navController.navigateSafely(NewsletterPopupAction(false))
    }
            7 -> {
        val onboardingPart = p1 as OnboardingPart
        val requestCode = MainActivity.REQUEST_CODE
        // Only First and Second map to a global action. Any other part leaves action null, and
        // nothing is navigated.
        val action = when (onboardingPart) {
            OnboardingPart.First -> NavAction(R.id.action_global_onboardingRoleFragment)
            OnboardingPart.Second -> NavAction(R.id.action_global_profileSetupFragment)
            else -> null
        }
        if (action != null) {
            activity.navController.navigateSafely(action)
        }
    }
            8 -> {
        val participantId = p1 as Long
        val requestCode = MainActivity.REQUEST_CODE
        // Case 8 opens the follow-and-send-cheer screen for the given participant id.
        activity.navController.navigateSafely(FollowSendCheerAction(participantId))
    }
            9 -> {
        val requestCode = MainActivity.REQUEST_CODE
        // Case 9 ignores p1 and reads the current event from EventTheme instead.
        activity.updateBottomNavigation(EventTheme.currentEvent.value)
    }
            10 -> {
        val profile = p1 as Profile?
        val requestCode = MainActivity.REQUEST_CODE
        val mainViewModel = activity.mainViewModel
        val analyticsTracker = mainViewModel.analyticsTracker
        
        // Case 10 mirrors the profile into Firebase user properties through the view model's
        // analytics sender. The event id is sent only while an event is selected.
        if (EventTheme.hasEvent()) {
            val eventId = EventTheme.getEventId().toString()
            val sender = analyticsTracker.sender
            val providers = listOf(Analytics.Provider.FIREBASE)
            sender.setUserProperty(eventId, "event_id", providers)
        }
        
        // signed_in is the text true or false, depending on whether a profile arrived, and it is
        // sent even when profile is null.
        val signedIn = (profile != null).toString()
        val sender2 = analyticsTracker.sender
        sender2.setUserProperty(signedIn, "signed_in", listOf(Analytics.Provider.FIREBASE))
        
        if (profile != null) {
            val eventSettings = profile.eventSettings
            val id = profile.id.toString()
            val email = profile.email
            val fullName = profile.fullName
            // After this call, Bugsnag reports carry the profile's id, email and full name.
            Bugsnag.setUser(id, email, fullName)
            
            val dateOfBirth = profile.dateOfBirth
            // Period.years counts only full years, so someone one day short of a 30th birthday
            // gets 29.
            val age = if (dateOfBirth != null) {
                // calculated age using java.time.Period
                java.time.Period.between(dateOfBirth, java.time.LocalDate.now()).years
            } else null
            val sender4 = analyticsTracker.sender
            sender4.setUserProperty(age.toString(), "age", listOf(Analytics.Provider.FIREBASE))
            
            val genderKey = profile.gender?.getKey()
            val sender5 = analyticsTracker.sender
            sender5.setUserProperty(genderKey, "gender", listOf(Analytics.Provider.FIREBASE))
            
            val country = profile.country
            val sender6 = analyticsTracker.sender
            sender6.setUserProperty(country, "nationality", listOf(Analytics.Provider.FIREBASE))
            
            val isPrivate = profile.isPrivate.toString()
            val sender7 = analyticsTracker.sender
            sender7.setUserProperty(isPrivate, "is_private_account", listOf(Analytics.Provider.FIREBASE))
            
            // The role name is lowercased. A missing settings object or role sends null.
            val eventRole = eventSettings?.role?.name?.lowercase()
            val sender8 = analyticsTracker.sender
            sender8.setUserProperty(eventRole, "event_role", listOf(Analytics.Provider.FIREBASE))
            
            // The three notification flags fall back to false when eventSettings is null, so each
            // one is sent as true or false text.
            val newsletter = (eventSettings?.newsletter ?: false).toString()
            val sender9 = analyticsTracker.sender
            sender9.setUserProperty(newsletter, "event_newsletter", listOf(Analytics.Provider.FIREBASE))
            
            val generalUpdates = (eventSettings?.generalUpdates ?: false).toString()
            val sender10 = analyticsTracker.sender
            sender10.setUserProperty(generalUpdates, "event_general_updates", listOf(Analytics.Provider.FIREBASE))
            
            val liveTracking = (eventSettings?.liveTrackingUpdates ?: false).toString()
            val sender11 = analyticsTracker.sender
            sender11.setUserProperty(liveTracking, "event_tracking_updates", listOf(Analytics.Provider.FIREBASE))
        }
        
        // A notification manager is created for the activity only when an event is selected, after
        // all the properties above are sent.
        if (EventTheme.hasEvent()) {
            mainViewModel.setNotificationManager(NotificationCompatManager(activity))
        }
    }
            11 -> {
        val networkError = p1 as NetworkError
        val requestCode = MainActivity.REQUEST_CODE
        // Case 11 shows the circuit-breaker dialog instead of a message only when the breaker is
        // open and the error's status is one of circuitBreakerErrors.
        if (ErrorEvents.circuitBreaker.isOpen && ErrorEvents.circuitBreakerErrors.contains(networkError.status)) {
            CommonHelpers.observeAdapter(R.id.action_global_circuitBreakerDialogFragment, activity.navController)
        } else {
            // No message is shown when resolveMessage returns null.
            val resolvedMessage = networkError.resolveMessage(activity)
            if (resolvedMessage != null) {
                var text = resolvedMessage
                try {
                    // The message is tried as a string resource name with dots replaced by
                    // underscores, so a.b.c looks up a_b_c. If no resource matches, getIdentifier
                    // returns 0 and getString throws, so the raw message is kept and a warning is
                    // logged.
                    val resId = activity.getString(activity.getResources().getIdentifier(resolvedMessage.replace(".", "_", false), "string", activity.getPackageName()))
                    if (resId != null) {
                        text = resId
                    }
                } catch (e: Exception) {
                    AppLog.logger.warn("Error resolving message as resource: $resolvedMessage")
                }
                // lazyOne must hold a ToastManager, or this cast throws.
                val toastManager = activity.lazyOne as ToastManager
                toastManager.setText(text)
                toastManager.show()
                // The error bar goes when the next screen loads
                val shownOn = activity.navController.currentDestination
                activity.navController.addOnDestinationChangedListener(object : androidx.navigation.NavController.OnDestinationChangedListener {
                    override fun onDestinationChanged(controller: androidx.navigation.NavController, destination: androidx.navigation.NavDestination, arguments: android.os.Bundle?) {
                        // Changes that land on the destination where the message appeared are
                        // ignored. The first change elsewhere removes the listener and dismisses
                        // the message, so this runs at most once.
                        if (destination == shownOn) return
                        controller.removeOnDestinationChangedListener(this)
                        toastManager.dismiss()
                    }
                })
            }
        }
    }
            12 -> {
        val equals = p1 as Boolean
        val requestCode = MainActivity.REQUEST_CODE
        // Case 12 finishes the activity whatever the Boolean holds.
        activity.finish()
    }
            13 -> {
        val action = p1 as NotificationAction
        val requestCode = MainActivity.REQUEST_CODE
        // Case 13 maps each notification action to a navigation target. ShareResultAction,
        // ClearAction and GlobalLiveTracking are matched by equality, the others by type, and an
        // unmatched action throws NoWhenBranchMatchedException.
        if (action is IdPairAction) {
            activity.navController.navigateSafely(c_2.h(4, action.firstId, action.secondId))
        } else if (action is SingleIdAction) {
            val mainViewModel = activity.mainViewModel
            // This work runs in the view model's scope, so it is cancelled when the view model is
            // cleared rather than when the activity is destroyed.
            mainViewModel.viewModelScope.launch(block = SingleIdActionTask(mainViewModel, action.id, null, 0))
        } else if (action is ResetAction) {
            activity.navController.navigateSafely(c_2.g())
        } else if (action is ArticleAction) {
             activity.navController.navigateSafely(ArticleBottomSheetAction(action.id))
        } else if (action == ShareResultAction) {
             CommonHelpers.observeAdapter(R.id.action_global_explore, activity.navController)
        } else if (action == ClearAction) {
            // nothing to navigate to for this action
        } else if (action == GlobalLiveTracking) {
            activity.navController.navigateSafely(c_2.h(7, 0L, 0L))
        } else if (action is OptionalIdAction) {
            // A missing secondaryId is passed as -1.
            activity.navController.navigateSafely(RankingListAction(action.id, action.secondaryId ?: -1L))
        } else if (action is MibenixCheerMessage2) {
            activity.navController.navigateSafely(MibenixAction(action.participantId, MibenixTab.CHEERS))
        } else {
             throw NoWhenBranchMatchedException()
        }
    }
            14 -> {
        val participant = p1 as Participant
        val requestCode = MainActivity.REQUEST_CODE
        // Case 14 navigates to whatever direction the participant's getMapMarker returns.
        activity.navController.navigateSafely(participant.getMapMarker())
    }
            15 -> {
        val isInPictureInPictureMode = p1 as Boolean
        val requestCode = MainActivity.REQUEST_CODE
        // Case 15 passes the picture-in-picture flag to a coroutine in the activity's lifecycle
        // scope.
        activity.lifecycleScope.launch(block = p_2(27, activity, isInPictureInPictureMode, null))
    }
            16 -> {
        val participants = p1 as List<Participant>
        val requestCode = MainActivity.REQUEST_CODE
        // Case 16 acts only when at least one participant has a finish time, so an empty list does
        // nothing.
        if (participants.any { it.finishTime != null }) {
            // fails early when the review delegate has not been set up
            activity.inAppReviewDelegate
        }
    }
            17 -> {
        val navigationView = p1 as FrameLayout
        val requestCode = MainActivity.REQUEST_CODE
        // The navigation view is hidden when there are no bottom navigation items.
        navigationView.visibility = if (activity.hasBottomNavItems()) View.VISIBLE else View.GONE
    }
            18 -> {
        val resources = p1 as Resources
        val requestCode = MainActivity.REQUEST_CODE
        // The Resources value is only cast. The result comes from the activity's isDarkMode, and
        // the else branch below does the same for all other indexes.
        return activity.isDarkMode()
    }
            else -> {
        val resources = p1 as Resources
        val requestCode = MainActivity.REQUEST_CODE
        return activity.isDarkMode()
    }
        }
        return Unit
    }
}
