/*
 * Routes LiveData observer callbacks to one of many screen actions, chosen by an integer kind:
 * analytics events, navigation, in-place list patching, animations, and forwarding into a channel
 * or Compose state. Each instance pairs one kind with one target. onChanged casts the target, and
 * usually the value, to the types that kind expects, so a dispatcher built with a mismatched
 * target or value type fails with ClassCastException on its first change. dispatch pushes a value
 * through the same switch without a LiveData.
 */
package app.coroutines

import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.analytics.AnalyticsParams
import app.task2.LazyContext
import app.task2.TaskRunnable
import app.lifecycle.LazyContextObserver
import app.analytics.AnalyticsEvent
import app.modules.ImageOverlayAction
import app.observers.ObserverRegistry
import app.participants2.ActionHandler
import profile.setup.ProfileSetupPagerAdapter
import app.surface.SurfaceUpdate
import app.tracking.LiveMapViewModel
import app.ui.util.navigateSafely
import dateofbirth.e
import app.ui.binding.pager
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.ProducerScope
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType
import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment
import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment
import nu.veldezo.event_core.feature.shortcut.value
import nu.veldezo.event_core.feature.article.value
import nu.veldezo.event_core.feature.timetable.TimetableFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * kind and target must be chosen together; for example kind 20 needs a FindParticipantsFragment
 * target and Participant values.
 */
class ObserverDispatcher(
    val kind: Int,
    val target: Any,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // The title may be null here; it is passed to the event alongside the shortcut id.
            0 -> with(target as ShortcutDetailBottomSheetFragment) {
                val title = value as String?
                val shortcutViewModel = viewModel.value
                shortcutViewModel.navigator.sender.forward(
                    AnalyticsEvent(
                        "custom_shortcut_view",
                        AnalyticsParams(shortcutViewModel.shortcutId, title, null)
                    )
                )
            }
            // trySend does not suspend or throw; if the channel is full or closed the value is
            // silently dropped.
            1 -> (target as ProducerScope<Any?>).trySend(value)
            2 -> with(target as RouteMapFragment) {
                navController.navigateSafely(ImageOverlayAction(ImageOverlayType.ROUTE))
            }
            3 -> with(target as NewsletterBottomSheetFragment) {
                dismiss()
            }
            4 -> with(target as TimetableFragment) {
                val title = value as String?
                val timetable = timetableViewModel
                val id = sessionViewModel.id
                // The session id comes from the fragment's session view model, not from the
                // observed value, which supplies only the title.
                timetable.tracker.sender.forward(AnalyticsEvent("timetable_view", AnalyticsParams(title, 5, id)))
            }
            5 -> with(target as TrackingMapFragment) {
                navController.navigateSafely(ImageOverlayAction(ImageOverlayType.TRACKING))
            }
            6 -> {
                with(target as LiveMapViewModel) {
                    // Following is on exactly when the observed list has items: an empty list sets
                    // false, a list of two sets true.
                    followFlow.value = (value as List<*>).isNotEmpty()
                }
            }
            7 -> with(target as SettingsEditProfileCountryFragment) {
                // Kinds 7, 8, 9, 11, 12, 14 and 18 ignore the observed value; any change triggers
                // the same call on the fragment's lazy holder.
                hostScope.value.e()
            }
            8 -> with(target as SettingsEditProfileDateOfBirthFragment) {
                lazyScope.value.e()
            }
            9 -> with(target as SettingsEditProfileEmailFragment) {
                lazyScope.value.e()
            }
            // A null lifecycle owner is skipped, so no observer is attached until a non-null owner
            // arrives.
            10 -> with(target as LazyContext<*>) {
                (value as LifecycleOwner?)?.lifecycle?.addObserver(LazyContextObserver(this))
            }
            11 -> with(target as SettingsEditProfileGenderFragment) {
                lazyScope.value.e()
            }
            12 -> with(target as SettingsEditProfileNameFragment) {
                lazyHolder.value.e()
            }
            // Writing the value into Compose state makes composables that read it recompose.
            13 -> (target as MutableState<Any?>).value = value
            14 -> with(target as SettingsEditProfilePasswordFragment) {
                lazyHolder.value.e()
            }
            15 -> with(target as ProfileSetupFragment) {
                val profile = value as Profile?
                val pager = binding.pager
                // The adapter is rebuilt on each profile change; the page indicator count is set
                // from its factories before the pager gets it, so both agree, e.g. three factories
                // give three dots.
                val adapter = ProfileSetupPagerAdapter(this, profile)
                pagerAdapter = adapter
                binding.pageIndicator.setCount(adapter.fragmentFactories.count())
                pager.adapter = adapter
            }
            16 -> with(target as ProfileSetupStartNumberFragment) {
                // Kinds 16, 17 and 19 also ignore the value and replay the fragment's animation on
                // the input area.
                binding.binding.startNumberContainer.startAnimation(animation)
            }
            17 -> with(target as ProfileStartNumberBottomSheetFragment) {
                binding.binding.input.startAnimation(animation)
            }
            18 -> with(target as SettingsEditProfileRoleFragment) {
                lazyHolder.value.e()
            }
            19 -> with(target as SettingsEditProfileStartNumberFragment) {
                binding.binding.startNumberContainer.startAnimation(animation)
            }
            20 -> with(target as FindParticipantsFragment) {
                val participant = value as Participant
                val liveData = participantsViewModel.participantsLive
                // A new list is built rather than editing the current one, so assigning it gives
                // the LiveData a fresh instance; a null current value yields an empty list.
                val participants = liveData.value?.toMutableList() ?: ArrayList()
                val index = participants.indexOfFirst { it.id == participant.id }
                // Only a participant already shown is replaced: if the list has ids 4, 7, 9 and id
                // 7 arrives, index 1 is swapped; an unknown id leaves the list untouched and
                // observers are not notified.
                if (index != -1) {
                    participants[index] = participant
                    liveData.value = participants
                }
            }
            21 -> with(target as SearchParticipantsFragment) {
                val participant = value as Participant
                val liveData = searchViewModel.participantsLive
                val participants = liveData.value?.toMutableList() ?: ArrayList()
                val index = participants.indexOfFirst { it.id == participant.id }
                if (index != -1) {
                    participants[index] = participant
                    liveData.value = participants
                }
            }
            22 -> with(target as ScanQrFragment) {
                val participant = value as Participant
                val bundle = bundleOf(
                    Pair("extra_participant_id", participant.id),
                )

                // The result is posted before the call on args, so the parent has the scanned id
                // under this request key.
                parentFragmentManager.setFragmentResult("request_scanned_qr", bundle)
                args.value.e()
            }
            23 -> with(target as ObserverRegistry) {
                // Every listener entry's value must be an Executor; each gets a task carrying its
                // entry and the update.
                val update = value as SurfaceUpdate?
                val listenerMap = listeners as HashMap<Any?, Any?>
                // Copy under the lock so executors run without holding it.
                synchronized(listenerMap) {
                    // The copy is taken under the map's lock, so executors run without holding it
                    // and listeners may change meanwhile.
                    HashMap(listenerMap)
                }.entries.forEach {
                    (it.value as Executor).execute(TaskRunnable(15, it, update))
                }
            }
            24 -> (target as ActionHandler).invoke(value)
            // Same replace-by-id rule as kinds 20 and 21, against the ranking view model's list.
            25 -> with(target as SearchRankingFragment) {
                val participant = value as Participant
                val liveData = viewModel.participantsLive
                val participants = liveData.value?.toMutableList() ?: ArrayList()
                val index = participants.indexOfFirst { it.id == participant.id }
                if (index != -1) {
                    participants[index] = participant
                    liveData.value = participants
                }
            }
            else -> with(target as ArticleBottomSheetFragment) {
                // Unlike kind 0, the title is cast non-null here, so a null value throws.
                val title = value as String
                val articleViewModel = viewModel.value
                articleViewModel.analyticsTracker.sender.forward(
                    AnalyticsEvent("update_view", AnalyticsParams(title, 14, articleViewModel.articleId))
                )
            }
        }
    }


    /** Hands one value on as onChanged does (ReplayObserver kind 2 forwards the first value it sees). */
    fun dispatch(value: Any?) = onChanged(value)
}
