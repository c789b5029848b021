/*
 * Handles the profile setup fragment's events through one function type whose kind selects the
 * branch. Kind 2 refreshes the session and launches a view model task that is handed a kind 4
 * instance of this class. The profile that task delivers then reaches the else branch, which picks
 * the next screen. Kind 3 undoes the pager wiring.
 */
package profile.setup

import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.viewpager2.widget.ViewPager2

import com.mylaps.eventapp.maratoncdmxtelcel.R

import app.ui.binding.ProfileSetupBinding

import kotlin.Lazy

import kotlinx.coroutines.launch

import nav.NavExtensions

import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment

import session.SessionViewModel

import tasks.ViewModelTask

import util.UiExtensions

class ProfileSetupFragmentCallback(val target: ProfileSetupFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val fragment = this.target
        when (this.kind) {
            0 -> {
                val position = p1 as Int
                val adapter = fragment.binding.viewPager.adapter
                // A position at or past the item count is ignored, and a null adapter counts as
                // zero items, so nothing changes until the pager has pages.
                if (position < (adapter?.itemCount ?: 0)) {
                    fragment.binding.pageIndicator.setSelection(position)
                    fragment.binding.viewPager.setCurrentItem(position)
                    // The back button is hidden only on the first page, at position 0.
                    fragment.binding.backButton.visibility = if (position != 0) View.VISIBLE else View.GONE
                    val startNumberView = fragment.binding.startNumberView
                    val pagerAdapter = fragment.pagerAdapter
                    // The start number view is shown only when the page at this position is a
                    // ProfileSetupStartNumberFragment.
                    startNumberView.visibility =
                        if (pagerAdapter?.fragmentAt(position) !is ProfileSetupStartNumberFragment) View.GONE else View.VISIBLE
                }
                return Unit
            }

            1 -> {
                // The Boolean is only type-checked; the pin code screen opens whatever its value
                // is.
                p1 as Boolean
                NavExtensions.navigate(
                    R.id.action_profileSetupFragment_to_settingsPinCodeFragment,
                    fragment.navController.value
                )
                return Unit
            }

            2 -> {
                p1 as Boolean
                (fragment.sessionViewModel.value as SessionViewModel).refresh()
                val viewModel = fragment.setupViewModel
                val callback = ProfileSetupFragmentCallback(fragment, 4)
                viewModel.viewModelScope.launch(block = ViewModelTask(25, viewModel, callback, null))
                return Unit
            }

            3 -> {
                val binding = p1 as ProfileSetupBinding
                val viewPager: ViewPager2 = binding.viewPager
                // Unregisters the page callback and clears the adapter so the pager no longer
                // holds on to them once the binding is released.
                viewPager.unregisterOnPageChangeCallback(fragment.pageChangeCallback)
                viewPager.adapter = null
                return Unit
            }

            else -> {
                val navController: Lazy<*> = fragment.navController
                val profile = p1 as Profile
                val eventSettings: EventSettings? = profile.eventSettings
                val role: ProfileRole? = eventSettings?.role
                // Participants go on to participant setup and every other role closes setup. A
                // participant without a participant record is passed on with id -1.
                if (role == ProfileRole.PARTICIPANT) {
                    val participant: Participant? = profile.participant
                    val participantId = participant?.id ?: -1L
                    UiExtensions.navigateTo(
                        navController.value as NavController,
                        ParticipantSetupDirections(profile.isPrivate, participantId)
                    )
                } else {
                    NavExtensions.navigate(R.id.action_close_profile_setup, navController.value as NavController)
                }
                return Unit
            }
        }
    }
}
