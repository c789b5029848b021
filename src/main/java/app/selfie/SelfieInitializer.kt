/*
 * Supplies two deferred actions for the selfie screen by code. Code 0 builds a CameraBinder for
 * the fragment's view lifecycle and preview, with SelfieUpdater kind 6 receiving the bound camera.
 * Other codes hide the loading overlay, post a capture error and return Unit.
 */
package app.selfie

import android.view.View
import app.error.ErrorEvents
import nu.veldezo.event_core.feature.selfie.SelfieFragment
import nu.veldezo.shared.data.model.NetworkError

class SelfieInitializer(private val fragment: SelfieFragment, private val action: Int) : () -> Any {

    override fun invoke(): Any {
        return when (action) {
            0 -> {
                CameraBinder(
                    fragment,
                    fragment.viewLifecycleOwner,
                    fragment.binding.cameraView,
                    SelfieUpdater(fragment, 6)
                )
            }

            else -> {
                fragment.binding.loadingOverlay.setVisibility(View.GONE)
                ErrorEvents.post(NetworkError("Something went wrong when taking a picture."))
                Unit
            }
        }
    }
}
