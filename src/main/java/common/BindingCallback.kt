package common

import android.view.View
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.databinding.FragmentProfileSetupNotificationsBinding
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment

/**
 * The view callback the notification step's other version hands UiExtensions.bindFeatureVisibility
 * (profile.setup.ProfileSetupCallback kind 1, kind 7 here): once the live tracking row shows, it is bound to the
 * "live_tracking" entry of the channel map (a missing or null entry shows the switch as on, as the general row does).
 * Written from its caller; no library class was found for it.
 */
class BindingCallback(
    private val fragment: ProfileSetupNotificationsFragment,
    private val settings: FragmentProfileSetupNotificationsBinding,
    private val allowNotifications: Map<*, *>,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            7 -> ProfileSetupNotificationsFragment.bindSwitchRow(
                settings.liveTrackingRow,
                R.string.settings_live_tracking_updates,
                true,
                allowNotifications["live_tracking"] as Boolean? ?: true
            )
            else -> throw IllegalStateException("BindingCallback kind $kind is not in the sources")
        }
    }
}
