package layouts

import androidx.appcompat.widget.SwitchCompat
import nu.veldezo.event_core.databinding.FragmentProfileSetupNotificationsBinding
import profile.setup.NotificationToggleRowBinding

/*
 * The notification setup step's switch rows under the names app.viewholder.FragmentClickListener (kind 4: the step's
 * save click) reads them by: binding.switches.firstRow / secondRow, each a SwitchRowBinding whose switchView is the
 * row's switch. The rows are the step's two toggle rows (general updates first, live tracking second).
 */
typealias SwitchRowBinding = NotificationToggleRowBinding

/** The row's switch. */
val NotificationToggleRowBinding.switchView: SwitchCompat
    get() = toggle

/** The step's two switch rows, in screen order. */
class SwitchRows(@JvmField val firstRow: NotificationToggleRowBinding, @JvmField val secondRow: NotificationToggleRowBinding)

/** The notification step's switch rows: general updates, then live tracking. */
val FragmentProfileSetupNotificationsBinding.switches: SwitchRows
    get() = SwitchRows(generalToggle, liveTrackingToggle)
