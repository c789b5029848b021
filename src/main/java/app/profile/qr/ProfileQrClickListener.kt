/*
 * Handles taps in the profile QR bottom sheet; one class serves two buttons, with the button
 * picked by kind when the listener is constructed. Each branch logs an analytics event through the
 * fragment's view model before it navigates or shares.
 */
package app.profile.qr

import android.view.View
import app.deeplink.Deeplink
import app.analytics.AnalyticsEvent
import app.ui.util.navigateSafe
import app.params.EventParams
import app.share.shareDeepLink
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment

// kind 0 opens the QR scanner, any other kind shares the own profile
class ProfileQrClickListener(
    private val fragment: ProfileQrBottomSheetFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind){
            0 -> {
            val viewModel = fragment.viewModel

            viewModel.tracker.client.track(AnalyticsEvent("show_qr_click_scan_qr", EventParams()))
            navigateSafe(R.id.action_profileQrBottomSheetFragment_to_scanQrFragment, fragment.navController)
        }
            else -> {
            // Without a loaded participant in the activity's profile, the tap does nothing: no
            // event is tracked and nothing is shared.
            val authorizedParticipant = fragment.activityViewModel.profile.value?.participant ?: return
            val viewModel = fragment.viewModel

            viewModel.tracker.client.track(AnalyticsEvent("show_qr_click_share_profile", EventParams(authorizedParticipant.id)))
            // The shared deep link carries the same participant id that was just sent with the
            // tracked event.
            fragment.requireActivity().shareDeepLink(Deeplink.ProfileQr(entityId = authorizedParticipant.id))
        }
        }
    }
}
