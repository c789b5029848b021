package app.selfie

import android.view.View
import app.analytics.AnalyticsParams
import com.google.zxing.pdf417.decoder.f_2
import app.analytics.AnalyticsEvent
import nu.veldezo.event_core.feature.selfie.SelfieFragment

/**
 * Actions 0 and 4 both go to handleBackPress.
 */
class SelfieClickListener(private val fragment: SelfieFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.handleBackPress()
            }

            1 -> {
                if (fragment.hasCameraPermission()) {
                    // Cleared so that sharing after this capture uses the new bitmap and not an
                    // earlier Uri.
                    fragment.getSelfieViewModel().selectedUri = null
                    fragment.getBinding().loadingOverlay.setVisibility(View.VISIBLE)
                    val cameraHelper = fragment.getCameraHelper()
                    cameraHelper.imageCapture.takePicture(
                        cameraHelper.executor.value,
                        f_2(cameraHelper, SelfieUpdater(fragment, 7), SelfieInitializer(fragment, 1))
                    )
                } else {
                    fragment.requestCameraPermission()
                }
            }

            2 -> {
                val torch = fragment.getSelfieViewModel().captureInProgress
                // A null value counts as false, so the first click sets true.
                torch.value = !(torch.value ?: false)
            }

            3 -> {
                val cameraHelper = fragment.getCameraHelper()
                val camera = cameraHelper.cameraSelector
                // Any selector other than FrontCameraSelector switches to the front camera. The
                // rebind applies the change.
                cameraHelper.cameraSelector = if (camera == FrontCameraSelector) BackCameraSelector else FrontCameraSelector
                cameraHelper.bindCamera()
            }

            4 -> {
                fragment.handleBackPress()
            }

            5 -> {
                val vm = fragment.getSelfieViewModel()
                vm.eventTracker.sender.forward(AnalyticsEvent("selfie_click_share_on_timeline", AnalyticsParams(vm.selectedOverlay?.name)))
                // Reuses the saved Uri when there is one. Otherwise the callback (action 2) later
                // writes the new Uri to uriSource, the same place.
                if (vm.selectedUri != null) {
                    vm.uriSource.value = vm.selectedUri
                } else {
                    vm.shareBitmap(vm.displayedBitmap.value, SelfieUriCallback(vm, 2))
                }
            }

            else -> {
                val vm = fragment.getSelfieViewModel()
                vm.eventTracker.sender.forward(AnalyticsEvent("selfie_click_share_with_friends", AnalyticsParams(vm.selectedOverlay?.name)))
                if (vm.selectedUri != null) {
                    vm.shareUri.value = vm.selectedUri
                } else {
                    // Callback action 1 writes the new Uri to shareUri, the same place as the
                    // branch above.
                    vm.shareBitmap(vm.displayedBitmap.value, SelfieUriCallback(vm, 1))
                }
            }
        }
    }
}
