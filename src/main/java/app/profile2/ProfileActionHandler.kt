/*
 * Turns each profile-screen action into its response when the observed Boolean changes: it
 * launches the register or login activity with theme extras, shows a logout confirmation, or
 * navigates to a profile destination through the fragment's lazyBinding. The branch depends only
 * on kind, not on the emitted value. Kinds 0 to 8 each have their own branch, and every other
 * value, negative ones included, falls through to settings.
 */
package app.profile2

import android.content.Intent
import androidx.lifecycle.Observer
import app.auth.RankingData
import app.auth.StringPair
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.ui.compose.EventAlertDialog
import app.event.EventTheme
import nu.veldezo.event_core.feature.profile.ProfileFragment
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.register.RegisterActivity
import routes.navigateTo
import app.ui.util.navigateSafely

/**
 * Handles the action events of the profile screen.
 */
class ProfileActionHandler(
    private val profileFragment: ProfileFragment,
    private val kind: Int,
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        when (kind) {
            0 -> {
                // The nationality flag is true only when a current event exists and its
                // hideCountryOption is true; a null event yields false.
                val intent = Intent(profileFragment.requireActivity(), RegisterActivity::class.java).apply {
                    putExtra("extra_uses_poe_editor", true)
                    putExtra(
                        "extra_hide_nationality",
                        EventTheme.currentEvent.value?.hideCountryOption == true,
                    )
                    // The customization extra pairs the event's primary color with the bounce
                    // enter and exit animation resources.
                    putExtra(
                        "extra_customization",
                        RankingData(
                            EventTheme.primaryColor,
                            intArrayOf(R.anim.activity_bounce_enter, R.anim.activity_bounce_exit),
                        ),
                    )
                    putExtra(
                        "extra_url_overrides",
                        StringPair(EventTheme.termsUrl, EventTheme.privacyPolicyUrl),
                    )
                }
                // The activity is launched for a result, so its outcome comes back through
                // profileImageLauncher's callback instead of being lost.
                profileFragment.profileImageLauncher.launch(intent)
                return
            }
            1 -> {
                // Login receives only the customization extra, without the nationality flag, URL
                // overrides or editor flag.
                val intent = Intent(profileFragment.requireActivity(), LoginActivity::class.java).apply {
                    putExtra(
                        "extra_customization",
                        RankingData(
                            EventTheme.primaryColor,
                            intArrayOf(R.anim.activity_bounce_enter, R.anim.activity_bounce_exit),
                        ),
                    )
                }
                profileFragment.avatarLauncher.launch(intent)
                return
            }
            2 -> {
                EventAlertDialog(profileFragment.requireContext(), 0).apply {
                    setIcon(R.drawable.ic_logout, EventTheme.primaryColor)
                    setTitleRes(R.string.profile_logout_dialog_title)
                    setMessageRes(R.string.profile_logout_dialog_message)
                    // Logout runs only from the positive button; the negative button is given no
                    // action.
                    setPositiveButtonRes(R.string.general_yes) {
                        profileFragment.viewModel.logout()
                    }
                    setNegativeButtonRes(R.string.general_no)
                    show()
                }
                return
            }
            3 -> {
                navigateTo(R.id.action_profile_to_profileQrBottomSheetFragment, profileFragment.lazyBinding)
                return
            }
            4 -> {
                navigateTo(R.id.action_profile_to_editProfile, profileFragment.lazyBinding)
                return
            }
            5 -> {
                // A profile that is not loaded yet counts as zero, so favorites opens only when at
                // least one followed entry is known; otherwise the event is ignored.
                if ((profileFragment.viewModel.profileLiveData.value?.followingCount ?: 0) > 0) {
                    navigateTo(R.id.action_profile_to_favoritesFragment, profileFragment.lazyBinding)
                }
                return
            }
            6 -> {
                // Same rule for followers: a null profile or a count of zero leaves the screen
                // where it is.
                if ((profileFragment.viewModel.profileLiveData.value?.followersCount ?: 0) > 0) {
                    navigateTo(R.id.action_profile_to_followersFragment, profileFragment.lazyBinding)
                }
                return
            }
            7 -> {
                navigateTo(R.id.action_profile_to_findParticipantsFragment, profileFragment.lazyBinding)
                return
            }
            8 -> {
                // Start number navigation passes an action object to navigateSafely instead of a
                // destination id.
                profileFragment.lazyBinding.navigateSafely(StartNumberNavAction())
                return
            }
            else -> {
                // Reached for kind 9 and every value outside 0 to 8.
                navigateTo(R.id.action_profile_to_settingsFragment, profileFragment.lazyBinding)
                return
            }
        }
    }
}
