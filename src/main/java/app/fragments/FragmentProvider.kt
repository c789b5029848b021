/*
 * Acts as a zero-argument function whose result depends on the kind code: invoke hands off to e,
 * which casts the receiver to the type that code expects. It then returns the receiver itself,
 * returns the receiver's own e result cast to ViewModelStoreOwner, or performs a side effect. The
 * side-effect kinds start a repeating service timer, post a result to LiveData, or emit on a
 * trigger. A receiver of the wrong type for its kind fails with ClassCastException.
 */
package app.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner

import app.chat.ChatViewModel

import com.garnoro.close.application.QueueRunnerService

import app.eventdetail.FragmentViewModelSource
import app.eventlist.FilterMapViewModelSource

import java.io.File
import java.util.Timer

import kotlin.jvm.internal.Lambda

import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment
import nu.veldezo.event_core.feature.notifications.NotificationsFragment
import nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileFragment
import nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment
import nu.veldezo.event_core.feature.plus.race_recap.DraveRoStatusFragment
import nu.veldezo.event_core.feature.plus.race_recap.full_screen_video.DraveRoVideoFragment
import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment
import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment

import prefs.PreferencesFileProducer

import androidx.fragment.app.Fragment

import resource.LoadResult

import app.settings.SettingsOwnerProvider

import ui.vector.StateHolder

import status.ResultStatus

import strings.StringSearchKt

import tasks.ServiceTimerTask

import app.elevation.chart.TimetableFragmentProvider

import ui.ProviderBox

import xv.a_2

// Runs the body selected by [kind] against [receiver].
class FragmentProvider(val kind: Int, val receiver: Any) : Lambda<Any?>(0), a_2 {
    override fun invoke(): Any? = e()

    /**
     * Kinds that read another provider's e nest one lookup inside another until a
     * ViewModelStoreOwner comes back. Any kind not listed, including negative ones and those above
     * 28, is treated as a nested FragmentProvider.
     */
    fun e(): Any? = when (kind) {
        0 -> {
            val service = receiver as QueueRunnerService
            // The Timer is stored on the service before scheduling, so the service holds both the
            // timer and its task; the task then runs at once and every 3000 ms after that.
            service.timer = Timer()
            val task = ServiceTimerTask(service)
            service.timerTask = task
            service.timer?.schedule(task, 0L, 3000L)
            Unit
        }
        // Posts a success result with no payload.
        1 -> (receiver as MutableLiveData<LoadResult>).i(LoadResult(ResultStatus.SUCCESS, null))
        2 -> receiver as NotificationsFragment
        3 -> (receiver as FragmentProvider).let { f -> f.e() as ViewModelStoreOwner }
        4 -> receiver as SelfieActionBottomSheetFragment
        5 -> (receiver as FragmentProvider).let { f -> f.e() as ViewModelStoreOwner }
        6 -> receiver as EmailValidationFragment
        7 -> (receiver as FragmentProvider).let { f -> f.e() as ViewModelStoreOwner }
        8 -> {
            // Resolves the file from the producer, then requires the text after its last '.' to be
            // preferences_pb; any other extension makes check throw IllegalStateException before a
            // path is returned.
            val file = (receiver as PreferencesFileProducer).let { f -> f.e() as File }
            StringSearchKt.afterLastDelimiter('.', file.name, "").let { ext ->
                check(ext == "preferences_pb") { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" }
            }
            // Returns the absolute form, so a relative file resolves against the working
            // directory.
            file.absoluteFile
        }
        9 -> (receiver as FragmentViewModelSource).let { f -> f.e() as ViewModelStoreOwner }
        10 -> (receiver as FilterMapViewModelSource).let { f -> f.e() as ViewModelStoreOwner }
        // Emits Unit through the holder's trigger.
        11 -> (receiver as StateHolder).trigger.setValue(Unit)
        12 -> (receiver as SettingsOwnerProvider).let { f -> f.e() as ViewModelStoreOwner }
        // Pairs the value from show.d() with null as the second element.
        13 -> (receiver as ChatViewModel).show.d().let { w -> Pair(w, null) }
        14 -> (receiver as TimetableFragmentProvider).let { f -> f.e() as ViewModelStoreOwner }
        15 -> receiver as OnboardingCreateProfileFragment
        16 -> (receiver as FragmentProvider).let { f -> f.e() as ViewModelStoreOwner }
        17 -> receiver as DraveRoStatusFragment
        18 -> (receiver as FragmentProvider).let { f -> f.e() as ViewModelStoreOwner }
        19 -> receiver as SettingsAppearanceFragment
        20 -> (receiver as FragmentProvider).let { f -> f.e() as ViewModelStoreOwner }
        21 -> (receiver as ProviderBox).let { f -> f.e() as ViewModelStoreOwner }
        22 -> (receiver as ProviderBox).let { f -> f.e() as ViewModelStoreOwner }
        23 -> receiver as Fragment
        24 -> receiver as EventFilterBottomSheetFragment
        25 -> (receiver as FragmentProvider).let { f -> f.e() as ViewModelStoreOwner }
        26 -> receiver as OnboardingAnonymousNameFragment
        27 -> (receiver as FragmentProvider).let { f -> f.e() as ViewModelStoreOwner }
        28 -> receiver as DraveRoVideoFragment
        else -> (receiver as FragmentProvider).let { f -> f.e() as ViewModelStoreOwner }
    }
}
