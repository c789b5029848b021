/*
 * Dispatches clicks on the selfie screen's controls by an action code fixed at construction, so
 * one class serves several buttons. Codes 0 and 4 go back, 1 takes a picture, 2 flips
 * captureInProgress and 3 switches camera. Code 5 saves for the timeline and any other code shares
 * with friends; both share paths log an analytics event before acting.
 */
package app.selfie

import android.view.View
import app.analytics.AnalyticsParams
import androidx.camera.core.CameraSelector
import app.analytics.AnalyticsEvent
import nu.veldezo.event_core.feature.selfie.SelfieFragment

class SelfieClickListener(private val fragment: SelfieFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.handleBackPress()
            }

            1 -> {
                // selectedUri is cleared before capturing so that a later share writes the new
                // picture instead of reusing the previous Uri. The overlay shown here is hidden
                // again by the error callback, SelfieInitializer kind 1.
                if (fragment.hasCameraPermission()) {
                    fragment.selfieViewModel.selectedUri = null
                    fragment.binding.loadingOverlay.setVisibility(View.VISIBLE)
                    val cameraHelper = fragment.cameraHelper
                    cameraHelper.imageCapture.takePicture(
                        cameraHelper.executor.value,
                        ImageCaptureCallback(cameraHelper, SelfieUpdater(fragment, 7), SelfieInitializer(fragment, 1))
                    )
                } else {
                    fragment.requestCameraPermission()
                }
            }

            2 -> {
                val torch = fragment.selfieViewModel.captureInProgress
                // A null value counts as false, so the first tap on an unset value stores true.
                torch.value = !(torch.value ?: false)
            }

            3 -> {
                val cameraHelper = fragment.cameraHelper
                val camera = cameraHelper.cameraSelector
                // Any selector other than the default front one switches to front; bindCamera then
                // rebinds with the new choice.
                cameraHelper.cameraSelector = if (camera == CameraSelector.DEFAULT_FRONT_CAMERA) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
                cameraHelper.bindCamera()
            }

            4 -> {
                fragment.handleBackPress()
            }

            5 -> {
                val vm = fragment.selfieViewModel
                vm.eventTracker.sender.forward(AnalyticsEvent("selfie_click_share_on_timeline", AnalyticsParams(vm.selectedOverlay?.name, 8)))
                // A Uri saved earlier is reused directly. Otherwise shareBitmap writes the
                // displayed bitmap and callback kind 2 feeds uriSource; a null bitmap with no
                // saved Uri does nothing.
                if (vm.selectedUri != null) {
                    vm.uriSource.value = vm.selectedUri
                } else {
                    vm.shareBitmap(vm.displayedBitmap.value, SelfieUriCallback(vm, 2))
                }
            }

            else -> {
                val vm = fragment.selfieViewModel
                vm.eventTracker.sender.forward(AnalyticsEvent("selfie_click_share_with_friends", AnalyticsParams(vm.selectedOverlay?.name, 8)))
                if (vm.selectedUri != null) {
                    vm.shareUri.value = vm.selectedUri
                } else {
                    vm.shareBitmap(vm.displayedBitmap.value, SelfieUriCallback(vm, 1))
                }
            }
        }
    }
}
