/*
 * Serves as one click listener for many screens. The id given at construction picks the type that
 * fragment is cast to and what runs on click. Most ids navigate back or call a view model, while
 * id 4 reads two notification switches and saves them in a coroutine. A fragment that does not
 * match its id only fails, with ClassCastException, when the click happens.
 */
package app.viewholder

import android.view.View
import androidx.lifecycle.viewModelScope
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.launch
import layouts.switchView
import layouts.switches
import nu.veldezo.event_core.feature.followers.FollowersFragment
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.ranking.RankingInfoBottomSheetFragment
import nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment
import nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesFragment
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment
import profile.setup.ProfileSetupNotificationsLastPageProvider
import app.ui.util.navigator

class FragmentClickListener(val id: Int, val fragment: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> (fragment as ActionViewHolder).action.perform()
            1 -> (fragment as ParticipantDetailDuringFragment).viewModel.onActionClicked()
            2 -> {
                val gpsFragment = fragment as ProfileSetupGpsFragment
                // isEnabled is read at click time, not when the listener is created; id 3 works
                // the same way.
                gpsFragment.setupViewModel.goToNextStep(gpsFragment.isEnabled)
            }
            3 -> {
                val liveTrackingFragment = fragment as ProfileSetupLiveTrackingFragment
                liveTrackingFragment.setupViewModel.goToNextStep(liveTrackingFragment.isEnabled)
            }
            4 -> {
                val notificationsFragment = fragment as ProfileSetupNotificationsFragment
                val viewModel = notificationsFragment.setupViewModel
                // Both switch states are read on the click's thread before the coroutine starts,
                // so the saved values are the ones shown when the user tapped.
                val firstChecked =
                    (notificationsFragment.binding.switches.firstRow.switchView as SwitchMaterial).isChecked
                val secondChecked =
                    (notificationsFragment.binding.switches.secondRow.switchView as SwitchMaterial).isChecked
                // The provider is built with the notifications fragment and mode 1 and is passed
                // to saveNotificationSettings.
                val onSaved = ProfileSetupNotificationsLastPageProvider(notificationsFragment, 1)
                // The save runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when the fragment's view is destroyed.
                viewModel.viewModelScope.launch {
                    viewModel.saveNotificationSettings(firstChecked, secondChecked, onSaved)
                }
            }
            5 -> (fragment as MibenixSettingsFragment).navigator.navigateBack()
            6 -> (fragment as ScanQrFragment).navigator.navigateBack()
            7 -> (fragment as SettingsFeaturesFragment).navigator.navigateBack()
            8 -> (fragment as DeviceAuthDialog).r()
            9 -> (fragment as SettingsUnitsFragment).navigator.navigateBack()
            10 -> (fragment as FollowersFragment).navigator.navigateBack()
            else -> (fragment as RankingInfoBottomSheetFragment).h()
        }

    }

}
