/*
 * Runs one timeline screen action, chosen by the integer kind given at construction, against the
 * fragment's view model and navigation controller. Most kinds navigate or forward to a view model
 * call, some after recording an analytics event. Kind 0 sets the feature discovery flag and the
 * dismissed state from stored preferences. The card methods either run invoke again with this
 * instance's kind or navigate by a participant's map marker.
 */
package app.timeline

import androidx.core.content.edit
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.analytics.AnalyticsEvent
import app.event.EventTheme
import app.util9.putPreferenceValue
import app.util9.setTrueValue
import navigation.NavigationUtils
import prefs.RankingPrefs
import app.analytics.AnalyticsParams
import app.util3.CommonUtils
import signals.setTrueValue
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * kind is fixed for the instance; any value outside 0 to 10 shows the subscribed snackbar.
 */
class TimelineActions(
    private val fragment: TimelineFragment,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val vm = fragment.timelineViewModel

            // Check if should show feature discovery
            val eventId = vm.eventId
            // Discovery fires only when there are several events, the flag is unset and this
            // event's id is stored. It raises the refresh signal and then saves the flag, so it
            // fires once until preferences are cleared.
            if (vm.hasMultipleEvents()) {
                if (!RankingPrefs.defaultPreferences.getBoolean(
                        "feature_discovery_shown",
                        false
                    ) && RankingPrefs.storedEventIds().contains(eventId)
                ) {
                    vm.refreshSignal.setTrueValue()
                    RankingPrefs.defaultPreferences.edit {
                        putPreferenceValue("feature_discovery_shown" to true)
                    }
                }
            }

            // Flag events older than two weeks that were not seen yet
            EventTheme.currentEvent.value?.let {
                // WEEKS.between counts whole weeks, so 20 days gives 2 and is false, while 21 days
                // gives 3 and is true.
                val isMoreThanTwoWeeksAgo =
                    ChronoUnit.WEEKS.between(it.dateFrom, ZonedDateTime.now()) > 2

                // True only for an unseen event that is old enough; with no current event, the
                // value is left as it was.
                vm.dismissedState.value =
                    RankingPrefs.loadSeenEvents(RankingPrefs.defaultPreferences)
                        .contains(vm.eventId).not() && isMoreThanTwoWeeksAgo
            }
            Unit
        }

        1 -> {
            NavigationUtils.navigate(R.id.action_timeline_to_profile, fragment.navController)
            Unit
        }

        2 -> {
            NavigationUtils.navigate(R.id.action_timeline_to_findParticipantsFragment, fragment.navController)
            Unit
        }

        3 -> {
            NavigationUtils.navigate(R.id.action_timeline_to_settingsFragment, fragment.navController)
            Unit
        }

        4 -> {
            val vm = fragment.timelineViewModel
            // loadMore runs only when there is a pagination with a next link; otherwise nothing
            // happens.
            vm.pagination?.links?.next?.let(vm::loadMore)
            Unit
        }

        5 -> {
            val vm = fragment.timelineViewModel
            vm.subscribe()
            vm.analyticsTracker.track(
                AnalyticsEvent("newsletter_card_click_activate_newsletter", AnalyticsParams())
            )
            Unit
        }

        6 -> {
            fragment.timelineViewModel.refresh()
            Unit
        }

        7 -> {
            val vm = fragment.timelineViewModel
            vm.analyticsTracker.track(AnalyticsEvent("timeline_click_plus_recap", AnalyticsParams()))
            vm.openSelectEvent()
            Unit
        }

        8 -> {
            fragment.timelineViewModel.analyticsTracker.track(
                AnalyticsEvent("timeline_click_notifications", AnalyticsParams())
            )
            NavigationUtils.navigate(R.id.action_timeline_to_notificationsFragment, fragment.navController)
            Unit
        }

        9 -> {
            fragment.timelineViewModel.analyticsTracker.track(
                AnalyticsEvent("timeline_click_following", AnalyticsParams())
            )
            NavigationUtils.navigate(R.id.action_timeline_to_favoritesFragment, fragment.navController)
            Unit
        }

        10 -> {
            // The opened event is saved before the fragment switches events.
            fragment.timelineViewModel.saveOpenedEvent()
            fragment.switchEvent()
            Unit
        }

        else -> {
            // The snackbar object itself is what invoke returns for this kind.
            CommonUtils.showSnackbar(
                fragment.binding.coordinator,
                fragment.requireContext().getDrawable(R.drawable.ic_email)!!,
                fragment.requireContext().getColor(R.color.colorBlack),
                fragment.getString(R.string.subscribed),
                ""
            ).apply {
                setText("")
            }
        }
    }

    /** The timeline's no-profile and add-participant cards run this instance's own navigation. */
    fun openFindParticipant() {
        // Runs the branch for this instance's kind, so its effect depends on the kind given at
        // construction.
        invoke()
    }

    /** A followed participant's card opens its detail sheet (or the pin code of a private one). */
    fun openProfile(item: nu.veldezo.event_core.data.model.Participant) {
        // navigateSafe receives the participant's map marker as its destination.
        NavigationUtils.navigateSafe(fragment.navController, item.mapMarker)
    }

    /** The user's own profile card opens the profile screen (kind 1). */
    fun openProfile(item: nu.veldezo.event_core.data.model.Profile) {
        invoke()
    }

    /** A participant without an avatar whose timeline is locked: the pin code or detail sheet unlocks it. */
    fun unlockTimeline(item: nu.veldezo.event_core.data.model.Participant) {
        NavigationUtils.navigateSafe(fragment.navController, item.mapMarker)
    }
}
