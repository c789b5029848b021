package profilesetup

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment

/**
 * Written from its caller (app.viewholder.FragmentClickListener kind 4, the notification step's save click); no
 * library class was found for it. Runs once the two notification settings are saved: [kind] 1 moves the setup on
 * one step, as the other setup steps' continue buttons do.
 */
class NotificationsSetupCallback(
    @JvmField val fragment: ProfileSetupNotificationsFragment,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.setupViewModel.goToNextStep(false)
            else -> throw IllegalStateException("NotificationsSetupCallback kind $kind is not written")
        }
    }
}
