/*
 * Applies observed selfie state to the fragment's views and camera, choosing the work by an action
 * code fixed at construction. It keeps the pager, the overlay lists, the loading overlay, the
 * torch and the confirmation panel in step with the view model, and kind 7 starts processing of a
 * captured bitmap. Each kind casts the untyped value to what it expects, so a value of another
 * type throws.
 */
package app.selfie

import android.graphics.Bitmap
import android.view.View
import androidx.camera.core.Camera
import androidx.lifecycle.e1_2
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsParams
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.analytics.AnalyticsEvent
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SelfieOverlay
import nu.veldezo.event_core.feature.selfie.SelfieFragment

class SelfieUpdater(private val fragment: SelfieFragment, private val action: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val c = value as Int
                // The page is set only when it differs, so a pager already on that position is not
                // moved again.
                if (c != fragment.binding.overlayPager.getCurrentItem()) fragment.binding.overlayPager.setCurrentItem(c)
            }

            1 -> {
                // A null profile, or a profile without a participant, yields a null id, which
                // participantIdSource passes on.
                val it = value as Profile?
                fragment.selfieViewModel.participantIdSource.value = it?.participant?.id
            }

            2 -> {
                val show = value as Boolean
                fragment.binding.loadingOverlay.setVisibility(if (show) View.VISIBLE else View.GONE)
            }

            3 -> {
                val torch = value as Boolean
                // Without a bound camera the torch is not changed, yet the icon still follows the
                // requested state: it shows the off icon while the torch is on.
                fragment.cameraHelper.camera?.let { it.cameraControl.enableTorch(torch) }
                fragment.binding.buttonToggleTorch.setImageResource(
                    (
                        if (torch) R.drawable.ic_flashlight_off else R.drawable.ic_flashlight_on
                    )
                )
            }

            4 -> {
                val (overlays, participant) = value as Pair<List<SelfieOverlay>?, Participant?>
                val adapter = fragment.adapter
                adapter.participant = participant
                // A null overlay list is treated as empty. The pager adapter gets a new list
                // through submitList, while the gallery list is replaced in place and fully
                // redrawn.
                adapter.submitList(overlays ?: emptyList())
                val galleryAdapter = fragment.galleryAdapter
                val items = galleryAdapter.items
                items.clear()
                items.addAll(overlays ?: emptyList())
                galleryAdapter.notifyDataSetChanged()
                fragment.binding.overlayRecycler.setVisibility(View.VISIBLE)
            }

            5 -> {
                val it = value as Bitmap?
                val binding = fragment.binding
                // A captured bitmap opens the confirmation panel and releases the camera. A null
                // bitmap rebinds the camera only when permission is granted, and it hides the
                // panel.
                if (it != null) {
                    binding.confirmationContainer.selfieImage.setImageBitmap(it)
                    binding.confirmationContainer.root.setVisibility(View.VISIBLE)
                    fragment.cameraHelper.cameraProvider?.let { provider -> provider.unbindAll() }
                } else {
                    if (fragment.hasCameraPermission()) {
                        fragment.cameraHelper.bindCamera()
                    }
                    binding.confirmationContainer.root.setVisibility(View.GONE)
                }
            }

            6 -> {
                // The camera has been bound: torch starts off, toggle only shown with a flash unit
                val imageProxy = value as Camera
                fragment.selfieViewModel.captureInProgress.value = false
                fragment.binding.buttonToggleTorch.setVisibility(
                    (
                        if (!imageProxy.cameraInfo
                            .hasFlashUnit()
                        ) View.GONE else View.VISIBLE
                        )
                )
            }

            else -> {
                val it = value as Bitmap
                val vm = fragment.selfieViewModel
                val context = fragment.requireContext()
                // The selector is read at this call, so the processing job gets the selector
                // current when the picture arrives even if the camera is flipped later.
                val cameraSelector = fragment.cameraHelper.cameraSelector
                val overlay = vm.selectedOverlay
                vm.viewModelScope.launch(block = e1_2(vm, it, cameraSelector, context, overlay, null, 3))
                vm.eventTracker.sender.forward(AnalyticsEvent("selfie_click_create_selfie", AnalyticsParams(vm.selectedOverlay?.name, 8)))
            }
        }
    }
}
