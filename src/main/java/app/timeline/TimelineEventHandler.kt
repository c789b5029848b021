/*
 * Routes one-argument callbacks from the timeline screen to view flags, saved preferences,
 * analytics tracking and navigation. The case index given at construction fixes which branch of
 * invoke an instance runs. invoke casts the argument to the type that branch expects, so a
 * mismatched argument throws a ClassCastException. State shared between cases lives in the
 * fragment, its two adapters and its view model, not in this class. Click branches record an
 * analytics event, if any, before they navigate through the fragment's bridge or open a URL.
 */
package app.timeline

import android.net.Uri
import androidx.camera.core.c_2
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvent
import app.event.EventTheme
import app.modules.ArticleBottomSheetAction
import app.modules.ConnectStartNumberAction
import app.modules.ImageOverlayAction
import app.ui.helpers.observeAdapter
import prefs.RankingPrefs
import app.analytics.AnalyticsParams as EventParams
import app.ui.util.navigateSafely
import app.ui.util.openUrlFromFragment
import app.util9.putPreferenceValue
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.ButtonAction
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType
import nu.veldezo.event_core.global.Feature

/**
 * caseIndex picks one branch for the instance's whole lifetime. Any index other than 0 to 17 falls
 * through to the last branch, which treats the argument as a Boolean.
 */
class TimelineEventHandler(private val fragment: TimelineFragment, private val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (caseIndex) {
            0 -> {
                val it = p0 as Boolean
                fragment.timelineAdapter.raceInfoVisible.value = it
                Unit
            }
            1 -> {
                val it = p0 as Boolean
                fragment.timelineAdapter.rankingVisible.value = it
                // Unlike case 0, this branch asks the adapter to update its items after setting
                // the flag, so the ranking visibility change is applied to the list right away.
                fragment.timelineAdapter.updateItems()
                Unit
            }
            2 -> {
                val it = p0 as Boolean
                // The welcome overlay is shown only when the activity has no Uri under
                // extra_deep_link. A missing activity or intent also gives null here, so it counts
                // as no deep link.
                val shouldShowWelcomeScreen = fragment.activity?.intent?.getParcelableExtra<Uri>("extra_deep_link") == null
                if (shouldShowWelcomeScreen) {
                    fragment.bridge.navigateSafely(ImageOverlayAction(ImageOverlayType.TIMELINE))
                } else {
                    with(fragment.timelineViewModel) {
                        // With a deep link present, the current event id is removed from the
                        // stored welcome_shown list and the list is written back joined by
                        // semicolons. For example, ids 12, 34 and 56 with event 34 are stored as
                        // 12;56. If the id is absent, remove changes nothing and the same list is
                        // saved again.
                        val welcomeShown = RankingPrefs.welcomeShown.toMutableList()
                        welcomeShown.remove(EventTheme.eventId)
                        RankingPrefs.defaultPreferences.edit {
                            putPreferenceValue("welcome_shown" to welcomeShown.joinToString(";"))
                        }
                    }
                }
            }
            3 -> {
                val it = p0 as Boolean
                fragment.binding.timelineRefresh.isRefreshing = it
                Unit
            }
            4 -> {
                val it = p0 as FollowingState
                // The layout manager state is taken before the new list is submitted and restored
                // afterwards, so the recycler can keep its scroll position across the list change.
                val rvState = fragment.binding.timelineRecycler.layoutManager?.onSaveInstanceState()
                val adapter = fragment.eventListAdapter
                val profile = it.profile
                // A mutable copy lets the own participant be removed without changing the list
                // held by the FollowingState.
                val following = it.following.toMutableList()
                // The followed participant that belongs to the own profile is shown as the profile item instead
                val ownParticipant = it.following.firstOrNull { participant ->
                    val profileParticipant = profile?.participant
                    profileParticipant != null && participant.id == profileParticipant.id
                }
                if (ownParticipant != null) {
                    following.remove(ownParticipant)
                }
                // When a match exists, the profile item carries the followed participant object.
                // Otherwise the profile is used unchanged, and it may be null.
                val profileItem = if (ownParticipant != null) profile?.copy(participant = ownParticipant) else profile
                // The profile goes first only when the PROFILE feature is enabled, and
                // filterNotNull drops a null profile. The result is the followed participants,
                // optionally preceded by one profile.
                val items = buildList<Any?> {
                    Feature.PROFILE.applyIfEnabled { add(profileItem) }
                    addAll(following)
                }.filterNotNull()
                adapter.submitList(
                    buildList<Any> {
                        // A no_profile placeholder leads the list only when items holds no Profile
                        // and the adapter's showNoProfile is true, while add always ends it.
                        // Example: the feature is off, two participants are followed and
                        // showNoProfile is true. The submitted list is then no_profile,
                        // participant, participant, add.
                        if (items.none { item -> item is Profile } && adapter.showNoProfile) {
                            add("no_profile")
                        }
                        addAll(items)
                        add("add")
                    }
                )
                rvState?.let {
                    fragment.binding.timelineRecycler.layoutManager?.onRestoreInstanceState(it)
                }
            }
            5 -> {
                val it = p0 as Boolean
                fragment.binding.headerContainer.isVisible = it
                Unit
            }
            6 -> {
                val it = p0 as Boolean
                fragment.openTracxPlusSubscribe()
            }
            7 -> {
                // A null participant causes no navigation. Otherwise its id and race id are passed
                // to the TracxPlus action.
                val it = p0 as Participant?
                it?.let {
                    fragment.bridge.navigateSafely(
                        TimelineToTracxPlusAction(
                            it.id,
                            it.raceId,
                        )
                    )
                }
            }
            8 -> {
                // A null id skips navigation entirely.
                val it = p0 as Long?
                it?.let {
                    fragment.bridge.navigateSafely(TimelineToDraveRoAction(it))
                }
            }
            9 -> {
                val it = p0
                // Arguments that are neither Participant nor Profile are ignored. A Profile
                // without a participant does not navigate to a map marker; it calls observeAdapter
                // with the timeline-to-profile action id instead.
                when (it) {
                    is Participant -> fragment.bridge.navigateSafely(it.mapMarker)
                    is Profile -> {
                        val participant = it.participant
                        if (participant != null) {
                            fragment.bridge.navigateSafely(participant.mapMarker)
                        } else {
                            observeAdapter(R.id.action_timeline_to_profile, fragment.bridge)
                        }
                    }
                }
                Unit
            }
            10 -> {
                // Handles item clicks by runtime type. Each known type records its own analytics
                // event, if it has one, and then navigates or opens a URL; unmatched types do
                // nothing.
                val it = p0
                when (it) {
                    is UpdateHeaderType -> {
                        // Only INFO and PARTNERS headers are tracked; every other header type goes
                        // straight to navigation.
                        when (it) {
                            UpdateHeaderType.INFO -> {
                                fragment.timelineViewModel.analyticsTracker.analytics.track(
                                    AnalyticsEvent("timeline_click_shortcuts_see_all", EventParams())
                                )
                            }
                            UpdateHeaderType.PARTNERS -> {
                                fragment.timelineViewModel.analyticsTracker.analytics.track(
                                    AnalyticsEvent("timeline_click_partners_see_all", EventParams())
                                )
                            }
                            else -> {}
                        }

                        // A header with null directions returns from invoke here, so its click
                        // only produces the analytics event above.
                        fragment.bridge.navigateSafely(it.directions ?: return)
                    }
                    is ListShortcut -> {
                        // Shortcuts of type direct_url and personal_url open their url and return
                        // before resolveAction, so they are never tracked.
                        when (it.type) {
                            "direct_url", "personal_url" -> {
                                fragment.openUrlFromFragment(
                                    it.url
                                )
                                return
                            }
                        }
                        // When resolveAction gives null, invoke returns before any tracking, so a
                        // shortcut that cannot navigate records no event.
                        val directions = it.resolveAction() ?: return

                        // Only custom, selfie, program and contact shortcuts are tracked, and only
                        // custom ones send their id and title. Other types navigate without an
                        // event.
                        when (it.type) {
                            "custom" -> {
                                fragment.timelineViewModel.analyticsTracker.analytics.track(
                                    AnalyticsEvent(
                                        "timeline_click_shortcut_custom",
                                        EventParams(it.id, it.title, null)
                                    )
                                )
                            }
                            "selfie" -> {
                                fragment.timelineViewModel.analyticsTracker.analytics.track(
                                    AnalyticsEvent("timeline_click_shortcut_selfie", EventParams())
                                )
                            }
                            "program" -> {
                                fragment.timelineViewModel.analyticsTracker.analytics.track(
                                    AnalyticsEvent("timeline_click_shortcut_program", EventParams())
                                )
                            }
                            "contact" -> {
                                fragment.timelineViewModel.analyticsTracker.analytics.track(
                                    AnalyticsEvent("timeline_click_shortcut_contact", EventParams())
                                )
                            }
                        }

                        fragment.bridge.navigateSafely(directions)
                    }
                    is ListUpdate.Featured -> {
                        // Featured and General updates take the same path: a view model click
                        // record with title and id, then the article bottom sheet for that id.
                        fragment.timelineViewModel.trackTimelineClick(
                            updateTitle = it.title,
                            updateId = it.id,
                        )

                        fragment.bridge.navigateSafely(ArticleBottomSheetAction(it.id))
                    }
                    is ListUpdate.General -> {
                        fragment.timelineViewModel.trackTimelineClick(
                            updateTitle = it.title,
                            updateId = it.id,
                        )

                        fragment.bridge.navigateSafely(ArticleBottomSheetAction(it.id))
                    }
                    is ListUpdate.ParticipantStarted -> {
                        // Started and finished participant updates differ only in the event name.
                        // Both send the participant id and open that participant's map marker.
                        fragment.timelineViewModel.analyticsTracker.analytics.track(
                            AnalyticsEvent(
                                "timeline_click_participant_update_started",
                                EventParams(it.participant.id)
                            )
                        )

                        fragment.bridge.navigateSafely(it.participant.mapMarker)
                    }
                    is ListUpdate.ParticipantFinished -> {
                        fragment.timelineViewModel.analyticsTracker.analytics.track(
                            AnalyticsEvent(
                                "timeline_click_participant_update_finished",
                                EventParams(it.participant.id)
                            )
                        )

                        fragment.bridge.navigateSafely(it.participant.mapMarker)
                    }
                    is ListUpdate.Selfie -> {
                        fragment.timelineViewModel.analyticsTracker.analytics.track(
                            AnalyticsEvent(
                                "timeline_click_selfie_update",
                                EventParams(selfieId = it.id)
                            )
                        )
                        val imageUrl = it.imageUrl

                        // The selfie screen gets the update's image URL, and the update's id is
                        // passed as userId.
                        val directions = TimelineToSelfieAction(
                            imageUrl = imageUrl,
                            userId = it.id,
                        )
                        fragment.bridge.navigateSafely(directions)
                    }
                    is Sponsor -> {
                        // Sponsor clicks send the sponsor's name and category, then open its url
                        // without any navigation action.
                        fragment.timelineViewModel.analyticsTracker.analytics.track(
                            AnalyticsEvent(
                                "timeline_click_sponsor",
                                EventParams(it.name, it.category)
                            )
                        )
                        fragment.openUrlFromFragment(it.url)
                    }
                }
            }
            11 -> {
                // The unchecked cast means any argument other than a ParticipantStarted update
                // throws. After tracking, the directions come from c_2.h with the participant's id
                // and race id.
                val it = p0 as ListUpdate.ParticipantStarted
                fragment.timelineViewModel.analyticsTracker.analytics.track(
                    AnalyticsEvent("timeline_click_live_tracking", EventParams())
                )

                fragment.bridge.navigateSafely(
                    c_2.h(4, it.participant.id, it.participant.raceId)
                )
            }
            12 -> {
                val it = p0 as Boolean
                with(fragment.timelineViewModel) {
                    // The choice is stored under event_race_updates and mirrored into raceUpdates,
                    // so the saved preference and the in-memory value hold the same flag.
                    RankingPrefs.defaultPreferences.edit {
                        putPreferenceValue("event_race_updates" to it)
                    }
                    raceUpdates.value = it
                }
            }
            13 -> {
                val it = p0 as RecyclerView
                // The recycler passed in gets the fragment's eventListAdapter, the same adapter
                // case 4 submits lists to.
                it.adapter = fragment.eventListAdapter
            }
            14 -> {
                val it = p0 as TimelineHeaderComponent
                // Only Button components are handled; any other header component is ignored.
                when (it) {
                    is TimelineHeaderComponent.Button -> {
                        // Four button actions are tracked. Other actions, and a null action, skip
                        // analytics but still reach the navigation step below.
                        when (it.action) {
                            ButtonAction.SELFIE -> {
                                fragment.timelineViewModel.analyticsTracker.analytics.track(
                                    AnalyticsEvent("timeline_click_selfie", EventParams())
                                )
                            }
                            ButtonAction.MAP -> {
                                fragment.timelineViewModel.analyticsTracker.analytics.track(
                                    AnalyticsEvent("timeline_click_live_tracking", EventParams())
                                )
                            }
                            ButtonAction.RANKING -> {
                                fragment.timelineViewModel.analyticsTracker.analytics.track(
                                    AnalyticsEvent("timeline_click_rankings", EventParams())
                                )
                            }
                            ButtonAction.REGISTER -> {
                                fragment.timelineViewModel.analyticsTracker.analytics.track(
                                    AnalyticsEvent("timeline_click_registration", EventParams())
                                )
                            }
                            else -> {

                            }
                        }

                        // Directions take precedence. A null action, or an action with no
                        // directions, falls back to opening the button's url.
                        val directions = it.action?.directions
                        if (directions != null) {
                            fragment.bridge.navigateSafely(directions)
                        } else {
                            fragment.openUrlFromFragment(it.url)
                        }
                    }
                    else -> {}
                }
            }
            15 -> {
                val it = p0 as Participant
                with(fragment.timelineViewModel) {
                    // refresh runs in viewModelScope, so it is tied to the view model's lifetime
                    // rather than to this callback, and it is cancelled when the view model is
                    // cleared.
                    viewModelScope.launch { refresh() }
                }
            }
            16 -> {
                val it = p0 as Boolean
                fragment.bridge.navigateSafely(directions = ConnectStartNumberAction())
            }
            17 -> {
                val it = p0 as Boolean
                fragment.timelineAdapter.countdownVisible.value = it
            }
            else -> {
                // This fallback also serves every index above 17, setting the adapter's
                // connect-start-number visibility.
                val it = p0 as Boolean
                fragment.timelineAdapter.connectStartNumberVisible.value = it
            }
        }
    }
}
